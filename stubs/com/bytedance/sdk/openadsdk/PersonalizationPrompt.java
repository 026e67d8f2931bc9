/*
 * Stand-in for the bytedance ad SDK's personalization notice (an ad service, not rebuilt here);
 * the app only keeps it.
 */
package com.bytedance.sdk.openadsdk;

public class PersonalizationPrompt {
}
