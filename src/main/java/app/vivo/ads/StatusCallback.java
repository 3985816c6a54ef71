/*
 * Callback receiving a JSON string together with an isForbid flag.
 */
package app.vivo.ads;

public interface StatusCallback {

    void onResult(String json, boolean isForbid);
}
