package com.elnonia.aiqu.cloud;

/**
 * A card type of cloud phone, shown as a tab of the buy screen.
 */
public class CardType {

    /**
     * Kept as an int. getType() hands it out as text, for example 2 as "2".
     */
    private int type;
    private String name;
    private String shortName;

    public CardType(int type, String name, String shortName) {
        this.type = type;
        this.name = name;
        this.shortName = shortName;
    }

    /**
     * The type as text, as it is sent to the server.
     */
    public String getType() {
        return String.valueOf(type);
    }

    public String getName() {
        return name;
    }

    public String getShortName() {
        return shortName;
    }
}
