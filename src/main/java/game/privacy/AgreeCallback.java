/*
 * Called once the privacy terms are accepted, either now or earlier.
 */
package game.privacy;

public interface AgreeCallback {

    void onAgreed();
}
