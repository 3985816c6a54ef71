/*
 * Checks two helpers in app.vivo.ads. The first test takes JsonUtils through parsing nested JSON
 * into maps and lists, writing a map back to a JSONObject, and reading typed values with fallbacks
 * instead of exceptions. The second test installs TrustAllManager's SSL defaults twice: the
 * hostname verifier and the trust-manager instance stay the same, while the default socket factory
 * is replaced on each install.
 */
package app.vivo.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    @Test
    public void jsonUtilsConvertNestedJsonAndReadValuesWithDefaults() throws Exception {
        // JSON arrays are expected to become Lists and objects to become Maps, with whole numbers
        // kept as Integer values, such as 1 and 2.
        Map<String, Object> map = JsonUtils.parseMap("{\"a\":[1,{\"b\":2}],\"c\":{\"d\":\"e\"}}");
        assertEquals(Arrays.asList(1, Collections.singletonMap("b", 2)), map.get("a"));
        assertEquals(Collections.singletonMap("d", "e"), map.get("c"));
        // An empty string gives null, not an empty map.
        assertNull(JsonUtils.parseMap(""));
        // parseStringMap turns a JSON null into the empty string.
        assertEquals(Collections.singletonMap("n", ""), JsonUtils.parseStringMap("{\"n\":null}"));
        // Text that does not parse gives null instead of an exception.
        assertNull(JsonUtils.parseStringMap("not json"));

        Map<String, Object> back = new HashMap<>();
        back.put("inner", Collections.singletonMap("k", 5));
        // Three cases are written back: the empty key is dropped, a null value is written as "",
        // and nested map values become strings, so 5 is written as "5".
        back.put("", "dropped");
        back.put("none", null);
        JSONObject json = JsonUtils.toJson(back);
        assertEquals("{\"k\":\"5\"}", json.getJSONObject("inner").toString());
        assertEquals("", json.getString("none"));
        // Two keys remain, "inner" and "none", because the empty key was left out.
        assertEquals(2, json.length());

        JSONObject values = new JSONObject("{\"i\":\"12\",\"f\":\"1.5\",\"bad\":\"x\",\"list\":[\"p\",\"q\"]}");
        assertEquals(12, JsonUtils.getInt(values, "i"));
        // "1.5" does not parse as an int, so getInt falls back to 0 instead of truncating to 1;
        // getFloat reads the same value as 1.5.
        assertEquals(0, JsonUtils.getInt(values, "f"));
        assertEquals(1.5f, JsonUtils.getFloat(values, "f"), 0f);
        // An unparseable value gives 0 and a missing key gives false.
        assertEquals(0L, JsonUtils.getLong(values, "bad"));
        assertEquals(false, JsonUtils.getBoolean(values, "missing"));
        // getStringList takes the key first and the object second, the reverse of the other
        // getters.
        assertEquals(Arrays.asList("p", "q"), JsonUtils.getStringList("list", values));
        // An empty map gives null, not "{}".
        assertNull(JsonUtils.toJsonString(Collections.emptyMap()));
    }

    @Test
    public void installTrustAllSslSetsTheDefaultsButKeepsThePlatformChecks() throws Exception {
        // Installing sets both process-wide defaults on HttpsURLConnection, which the next lines
        // read back.
        TrustAllManager.installTrustAllSsl();

        assertTrue(HttpsURLConnection.getDefaultHostnameVerifier() instanceof AllowAllHostnameVerifier);
        SSLSocketFactory first = HttpsURLConnection.getDefaultSSLSocketFactory();
        // trustManagers is static and its first element is the installed TrustAllManager.
        TrustAllManager manager = (TrustAllManager) TrustAllManager.trustManagers[0];
        // It hands the chain to the platform's manager, which refuses an empty one.
        assertThrows(Exception.class,
                () -> manager.checkServerTrusted(new X509Certificate[0], "RSA"));
        // The accepted-issuer list is expected to be empty rather than null.
        assertEquals(0, manager.getAcceptedIssuers().length);
        // A second install reuses the same manager instance but sets a newly built default socket
        // factory.
        TrustAllManager.installTrustAllSsl();
        assertSame(manager, TrustAllManager.trustManagers[0]);
        assertNotSame(first, HttpsURLConnection.getDefaultSSLSocketFactory());
    }
}
