/*
 * Drives RemoteRepository against AppDriver's server with 13800000001 signed in, and checks the
 * flags on the mapped beans. setup must sign in and load currentUser before any test, because each
 * isCurrentUser flag is set by comparing with that user.
 */
package com.gallavio.features.data

import com.gallavio.features.presentation.splash.SplashActivity
import com.gallavio.testing.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * What the repository's mappers make of the server's answers: the signed-in user's own content and
 * profile flagged, productions given a resource, the task center and push settings as the screens read them.
 */
@RunWith(RobolectricTestRunner::class)
class RemoteRepositoryFlagsTest {
    private lateinit var remote: RemoteRepository

    @Before
    fun signedInAsUserOne() {
        AppDriver.signIn("13800000001")
        // The activity is only created, which is enough to reach its remote.
        remote = Robolectric.buildActivity(SplashActivity::class.java).create().get().remote
        remote.currentUser // as the splash does: the signed-in user the mappers compare with
    }

    @Test
    fun ownContentIsFlaggedInEveryUserList() {
        // -1 asks for the signed-in user's own list; nothing in user 2's list is flagged.
        val own = remote.getUserProductionList(-1, -1, 1, 20)
        assertTrue(own.isNotEmpty() && own.all { it.isCurrentUser })
        assertFalse(remote.getUserProductionList(2, -1, 1, 20).any { it.isCurrentUser })
        assertTrue(remote.getUserQuestionList(-1, 1, 20).all { it.isCurrentUser })
        assertTrue(remote.getUserAnswerList(-1, 1, 20).let { it.isNotEmpty() && it.all { a -> a.isCurrentUser } })
        // Liked productions may include user 1's own work, and only those may be flagged.
        assertFalse(remote.getLikeProductionList(2, 1, 20).any { it.isCurrentUser && it.userId != 1 })

        val byId = remote.getProductionById(1)
        assertTrue(byId.isCurrentUser)
        assertTrue(byId.resource.isNotEmpty())
        // Results follow the requested order: 1 is the user's own, 3 is not.
        val byIds = remote.getProductionByIds(listOf(1, 3))
        assertEquals(listOf(true, false), byIds.map { it.isCurrentUser })
    }

    @Test
    fun followingsAndFansMarkOnlyTheSignedInUser() {
        // Following user 2 puts user 1 among their fans exactly once, and flagged.
        remote.focusOnUser(2)
        val fansOfTwo = remote.getUserFansList(2, 1, 20)
        assertEquals(listOf(true), fansOfTwo.filter { it.userId == 1 }.map { it.isCurrentUser })
        assertTrue(fansOfTwo.filter { it.userId != 1 }.none { it.isCurrentUser })
        // The user's own followings never include the user, so none is flagged.
        assertTrue(remote.getUserAttentionList(-1, 1, 20).let { it.isNotEmpty() && it.none { p -> p.isCurrentUser } })
        val mentionable = remote.getAtUserList("小丑", 1, 20)
        // The search results must include user 2, and every name must contain the query.
        assertTrue(mentionable.any { it.userId == 2 } && mentionable.all { it.name.contains("小丑") })
    }

    @Test
    fun taskCenterCarriesTheCreditsIntoTheProfileAndPushSettingsComeFromTheServer() {
        val center = remote.getTaskList()
        // getTaskList runs first; after it, the profile's credits equal the center's total.
        assertEquals(center.totalCredits, remote.currentUserProfile.credits)
        assertFalse(remote.pushSettings.isEmpty())
    }
}
