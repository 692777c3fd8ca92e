/*
 * Stores app-wide user flags in the private SharedPreferences file "com.gallavio.prefs.still"
 * through the Prefs base helpers. It covers policy and protocol consent, per-user invitation
 * visits, guide progress, the last published answer and comment for duplicate checks, and a
 * per-day launch counter that sends an RxBus encourage-popup event. Several keys append a user id
 * or an enum constant name, so stored values are tied to those names.
 */
package com.gallavio.features.data

import android.content.Context
import com.gallavio.core.events.Event
import com.gallavio.core.events.RxBus
import com.gallavio.core.extension.empty
import com.gallavio.core.platform.Prefs
import com.gallavio.features.domain.bean.AgreementType
import com.gallavio.features.domain.bean.UserInfo
import java.util.Calendar

class StillPrefs(context: Context) : Prefs(
        context.getSharedPreferences("com.gallavio.prefs.still", Context.MODE_PRIVATE)) {

    // 是否需要展示用户协议和隐私政策
    fun needShowPolicy() = !contains(KEY_AGREE_POLICY)

    /**
     * Only whether the key exists counts, not its stored value.
     */
    fun hasAgreePolicy() = contains(KEY_AGREE_POLICY)

    fun agreePolicy() = writeSync(KEY_AGREE_POLICY, true)

    /**
     * Each user gets their own key, for example "visit_invitation_42" for id 42. The stored value
     * is false, and hasVisitInvitation reads true until this has been called.
     */
    fun setVisitInvitation(user: UserInfo) = write("${KEY_VISIT_INVITATION}_${user.id}", false)

    fun hasVisitInvitation(user: UserInfo) = getBoolean("${KEY_VISIT_INVITATION}_${user.id}", true)

    fun setAgreementUpdated(type: AgreementType) {
        // The key is the prefix followed by type.name. setAgreementRead removes the key, so
        // isAgreementUpdated falls back to its false default.
        writeSync("$KEY_AGREEMENT_UPDATED${type.name}", true)
    }

    fun isAgreementUpdated(type: AgreementType) = getBoolean("$KEY_AGREEMENT_UPDATED${type.name}", false)

    fun setAgreementRead(type: AgreementType) = remove("$KEY_AGREEMENT_UPDATED${type.name}")

    // 是否展示指南，通过当前版本展示过判断
    fun isGuideShown(): Float = getFloat(KEY_GUIDE_SHOWN, 0F)

    fun setGuideShown(version: Float) = write(KEY_GUIDE_SHOWN, version)

    fun agreeProtocol1(agree: Boolean) = write(KEY_AGREE_PROTOCOL_1, agree)

    fun agreeProtocol2(agree: Boolean) = write(KEY_AGREE_PROTOCOL_2, agree)

    fun agreeProtocol3(agree: Boolean) = write(KEY_AGREE_PROTOCOL_3, agree)

    fun agreeProtocol4(agree: Boolean) = write(KEY_AGREE_PROTOCOL_4, agree)

    // 下次应该展示第几页
    fun getNextGuidePage(): Int = getInt(KEY_NEXT_GUIDE_PAGE, 0)

    fun setNextGuidePage(page: Int) = write(KEY_NEXT_GUIDE_PAGE, page)

    /**
     * Each NotificationType has its own flag, keyed by its constant name.
     */
    fun isNotificationAlerted(type: NotificationType) = getBoolean("$KEY_NOTIFICATION_ALERTED${type.name}", false)

    fun setNotificationAlerted(type: NotificationType) = write("$KEY_NOTIFICATION_ALERTED${type.name}", true)

    fun setPersonalizedRecommendationOpen(isOpen: Boolean) = write(KEY_PERSONALIZED_RECOMMENDATION, isOpen)

    fun setLastPublishAnswer(text: String) = write(KEY_LAST_PUBLISH_ANSWER, text)

    /**
     * Compares for exact equality against the one most recently stored text only; any earlier
     * texts are not kept.
     */
    fun isPublishAnswerDuplicated(text: String) = getString(KEY_LAST_PUBLISH_ANSWER, String.empty()) == text

    fun setLastPublishComment(text: String) = write(KEY_LAST_PUBLISH_COMMENT, text)

    fun isPublishCommentDuplicated(text: String) = getString(KEY_LAST_PUBLISH_COMMENT, String.empty()) == text

    /**
     * On the first call there is no stored time, so lastTime is now and the call counts as the
     * same day. The new time is written before the comparison, so the next call measures from this
     * launch. Day and year come from the device's default Calendar.
     */
    fun recordEnterAppCount() {
        val lastTime = getLong(KEY_LAST_ENTER_APP_TIME, System.currentTimeMillis())
        write(KEY_LAST_ENTER_APP_TIME, System.currentTimeMillis())
        val currentTime = System.currentTimeMillis()
        val calendar = Calendar.getInstance()

        calendar.timeInMillis = currentTime
        val currentDay = calendar.get(Calendar.DAY_OF_YEAR)
        val currentYear = calendar.get(Calendar.YEAR)

        calendar.timeInMillis = lastTime
        val lastDay = calendar.get(Calendar.DAY_OF_YEAR)
        val lastYear = calendar.get(Calendar.YEAR)

        val dateLag = currentDay - lastDay
        val yearLag = currentYear - lastYear

        // A launch on a later day restarts the daily count at 1. Skipping a day, or any change of
        // year, resets the run of qualifying days to 0.
        if (yearLag > 0 || dateLag > 0) {
            write(KEY_ENTER_APP_COUNT, 1)
            if (yearLag > 0 || dateLag > 1) {
                write(KEY_ENTER_ENOUGH_COUNT_DAYS, 0)
            }
        } else if (yearLag == 0 && dateLag == 0) {
            // 同一天
            val count = getInt(KEY_ENTER_APP_COUNT, 0)
            // count is the value before this launch, so count == 4 means this is the fifth launch
            // today.
            write(KEY_ENTER_APP_COUNT, count + 1)

            if (count == 4) {
                val enoughCountDays = getInt(KEY_ENTER_ENOUGH_COUNT_DAYS, 0)
                write(KEY_ENTER_ENOUGH_COUNT_DAYS, enoughCountDays + 1)

                // Only the third qualifying day sends the event. Example: five launches on day 1
                // give a run of 1, on day 2 a run of 2, and the fifth launch on day 3 sees 2 and
                // sends ShowEncouragePopup(0L).
                if (enoughCountDays == 2) RxBus.send(Event.ShowEncouragePopup(0L))
            }
        }
    }

    /**
     * Reads true until setEncouragePopupShow has been called.
     */
    fun canShowEncouragePopup() = !getBoolean(KEY_ENCOURAGE_POPUP_SHOWED, false)

    fun setEncouragePopupShow() = write(KEY_ENCOURAGE_POPUP_SHOWED, true)

    /**
     * Both gesture guides stay pending until their matching set call stores true.
     */
    fun needShowProductionGestureGuide() = !getBoolean(KEY_SHOW_PRODUCTION_GESTURE_GUIDE, false)

    fun setProductionGestureGuideShowed() = write(KEY_SHOW_PRODUCTION_GESTURE_GUIDE, true)

    fun needShowWikiAuditGestureGuide() = !getBoolean(KEY_SHOW_WIKI_AUDIT_GESTURE_GUIDE, false)

    fun setWikiAuditGestureGuideShowed() = write(KEY_SHOW_WIKI_AUDIT_GESTURE_GUIDE, true)

    fun hasAgreeProtocol1() = getBoolean(KEY_AGREE_PROTOCOL_1, false)

    fun hasAgreeProtocol2() = getBoolean(KEY_AGREE_PROTOCOL_2, false)

    fun hasAgreeProtocol3() = getBoolean(KEY_AGREE_PROTOCOL_3, false)

    fun hasAgreeProtocol4() = getBoolean(KEY_AGREE_PROTOCOL_4, false)

    /**
     * Personalized recommendation counts as on when it has never been written.
     */
    fun isPersonalizedRecommendationOpen() = getBoolean(KEY_PERSONALIZED_RECOMMENDATION, true)

    /**
     * These strings are the stored keys themselves; changing one makes values saved under the old
     * key unreachable.
     */
    private companion object {
        const val KEY_AGREE_POLICY = "agree_policy"
        const val KEY_AGREE_PROTOCOL_1 = "agree_protocol_1"
        const val KEY_AGREE_PROTOCOL_2 = "agree_protocol_2"
        const val KEY_AGREE_PROTOCOL_3 = "agree_protocol_3"
        const val KEY_AGREE_PROTOCOL_4 = "agree_protocol_4"
        const val KEY_VISIT_INVITATION = "visit_invitation"
        const val KEY_AGREEMENT_UPDATED = "agreement_updated_"
        const val KEY_GUIDE_SHOWN = "guide_shown"
        const val KEY_NEXT_GUIDE_PAGE = "next_guide_page"
        const val KEY_PERSONALIZED_RECOMMENDATION = "personalized_recommendation"
        const val KEY_NOTIFICATION_ALERTED = "notification_alerted_"
        const val KEY_LAST_PUBLISH_ANSWER = "last_publish_answer"
        const val KEY_LAST_PUBLISH_COMMENT = "last_publish_comment"
        const val KEY_ENTER_APP_COUNT = "enter_app_count"
        const val KEY_ENTER_ENOUGH_COUNT_DAYS = "enter_enough_count_days"
        const val KEY_LAST_ENTER_APP_TIME = "last_enter_app_time"
        const val KEY_ENCOURAGE_POPUP_SHOWED = "encourage_popup_showed"
        const val KEY_SHOW_PRODUCTION_GESTURE_GUIDE = "show_production_gesture_guide"
        const val KEY_SHOW_WIKI_AUDIT_GESTURE_GUIDE = "show_wiki_audit_gesture_guide"
    }
}
