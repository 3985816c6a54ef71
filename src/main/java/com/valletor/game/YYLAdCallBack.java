package com.valletor.game;

/**
 * The game's reward-result callback: true after a watched video, false otherwise.
 */
public interface YYLAdCallBack {

    /**
     * False also comes for a failed load or a too-frequent request.
     */
    void adResult(boolean result);
}
