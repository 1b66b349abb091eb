/*
 * Reports an ad's outcome: reward earned, or skipped unfinished.
 */
package app.webview;

/**
 * 广告结果回调：看完广告得到奖励，或未看完/跳过
 */
public interface AdCallback {
    void onRewarded();

    void onSkipped();
}
