/*
 * Maps 42 names to distinct int constants numbered 0 to 41 without gaps, in the names' sorted
 * order, so other code can refer to each name by a fixed integer id instead of a string.
 */
package com.chad.library;

public class BR {
  /**
   * _all takes 0, ahead of every named id. All fields are static final ints with constant values,
   * so callers compile the numbers into their own code, and changing an id needs every user to be
   * recompiled.
   */
  public static final int _all = 0;

  public static final int avatar = 1;

  public static final int collect = 2;

  public static final int data = 3;

  public static final int data1 = 4;

  public static final int device = 5;

  public static final int exp = 6;

  public static final int extraText = 7;

  public static final int fans = 8;

  public static final int getgood = 9;

  public static final int gold = 10;

  public static final int good = 11;

  public static final int height = 12;

  public static final int isEmpty = 13;

  public static final int iscollect = 14;

  public static final int isgood = 15;

  public static final int level = 16;

  public static final int login = 17;

  public static final int login2 = 18;

  public static final int money = 19;

  public static final int nicename = 20;

  public static final int num = 21;

  public static final int onClick = 22;

  public static final int pic = 23;

  public static final int ping = 24;

  public static final int position = 25;

  public static final int price = 26;

  public static final int pwd = 27;

  public static final int read = 28;

  public static final int select = 29;

  public static final int selected = 30;

  public static final int status = 31;

  public static final int supermemberlevel = 32;

  public static final int tab = 33;

  public static final int title = 34;

  public static final int type = 35;

  public static final int uinfo = 36;

  public static final int upload = 37;

  public static final int url = 38;

  public static final int user = 39;

  public static final int username = 40;

  /**
   * 41 is the highest id, so an array of length 42 indexed by these ids has one slot per name.
   */
  public static final int width = 41;
}
