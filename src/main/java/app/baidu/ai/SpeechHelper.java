/*
 * Adds nothing to BaseBdAiApiHelper, so all its behavior comes from that base class.
 */
package app.baidu.ai;

import stark.common.apis.baidu.BaseBdAiApiHelper;

public final class SpeechHelper extends BaseBdAiApiHelper {
}
