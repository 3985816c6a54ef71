/*
 * Result of a reward ad request; onFailure also signals a refused, too-frequent request.
 */
package app.vivo.ads;

public interface RewardCallback {
    void onSuccess();
    void onFailure();
}
