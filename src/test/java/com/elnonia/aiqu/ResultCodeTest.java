/*
 * Runs each ResultCode parser on a hand-built JSONObject, one after another on the same instance,
 * so every assertion also shows which fields that parser leaves alone. Several parsers read the
 * same one-letter keys into different fields, and the asserted strings record that mapping.
 */
package com.elnonia.aiqu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.elnonia.aiqu.domain.ResultCode;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The short-key parsers of ResultCode: which key fills which field, and the defaults. */
@RunWith(RobolectricTestRunner.class)
public class ResultCodeTest {

    @Test
    public void eachParserReadsItsOwnKeys() throws Exception {
        ResultCode r = new ResultCode();
        // The JSON null under c ends up as an empty password.
        r.regJson(new JSONObject("{\"z\":\"1\",\"b\":\"u1\",\"c\":null}"));
        assertEquals("1|u1||", r.code + "|" + r.username + "|" + r.password + "|" + r.msg);

        // "b" is the order id here; the fields a parser does not read keep their values.
        r.parseTTBJson(new JSONObject("{\"b\":\"900001\",\"c\":\"ok\"}"));
        assertEquals("900001|ok|u1", r.orderid + "|" + r.msg + "|" + r.username);
        // parseGetMallJson takes code from a, giving 0, and ignores z's 9.
        r.parseGetMallJson(new JSONObject("{\"a\":\"0\",\"z\":\"9\",\"b\":\"m\",\"c\":\"d\"}"));
        assertEquals("0|m|d", r.code + "|" + r.msg + "|" + r.data);
        // parseAlipayJson takes code from z instead, giving 2, and data, which held d, reads back
        // empty.
        r.parseAlipayJson(new JSONObject("{\"a\":\"0\",\"z\":\"2\",\"b\":\"pay\"}"));
        assertEquals("2|pay|", r.code + "|" + r.msg + "|" + r.data);
        // parseWXJson reads the long keys, and the nested object comes back as its JSON text.
        r.parseWXJson(new JSONObject("{\"code\":200,\"data\":{\"k\":1},\"msg\":\"wx\"}"));
        assertEquals("200|{\"k\":1}|wx", r.code + "|" + r.data + "|" + r.msg);
        r.parseOrderidJson(new JSONObject("{}"));
        assertEquals("", r.msg);
        // A non-numeric value under code still yields 200.
        r.parseJson(new JSONObject("{\"code\":\"x\"}"));
        assertEquals("200", r.code);
        assertNull(r.buildJson(null));
    }

    @Test
    public void loginDefaultsItsCodeToZeroAndReadsTheUid() throws Exception {
        ResultCode r = new ResultCode();
        // An empty object gives code 0 with empty uid and nickname; the full object shows that x
        // fills msg, uid fills uid and r fills nickname.
        r.parseLoginJson(new JSONObject("{}"));
        assertEquals("0||", r.code + "|" + r.uid + "|" + r.nickname);
        r.parseLoginJson(new JSONObject("{\"z\":\"1\",\"b\":\"u\",\"c\":\"t\",\"x\":\"m\",\"uid\":\"10001\",\"r\":\"nick\"}"));
        assertEquals("1|u|t|m|10001|nick", r.code + "|" + r.username + "|" + r.password + "|" + r.msg + "|" + r.uid + "|" + r.nickname);
    }
}
