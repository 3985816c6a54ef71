package app.vivo.ads;

/**
 * Generic completion signal without extra parameters.
 */
public interface DoneCallback {
    /**
     * Carries no result, so callers learn only that the work ended.
     */
    void onDone();
}
