/*
 * Builds main-screen routes by concatenation, so each sub-route extends its parent:
 * Home.WIKI_EDITOR becomes "main/home/wiki/editor".
 */
package com.gallavio.features.data

object Main : FragmentModule {
    const val PATH = "main"

    object Home : FragmentModule {
        /**
         * A bare PATH here would mean Home's own PATH, so the parent is qualified as Main.PATH.
         */
        const val PATH = Main.PATH + "/home"

        const val SEARCH = PATH + "/search"
        const val WIKI = PATH + "/wiki"
        const val WIKI_EDITOR = WIKI + "/editor"
    }

    object Fishpond : FragmentModule {
        const val PATH = Main.PATH + "/fishpond"
        const val SELECT = PATH + "/select"
        const val DRAG_SELECT = PATH + "/drag_select"
    }

    object Message : FragmentModule {
        /**
         * This gives "main/message", which is separate from the top-level Message.PATH value
         * "message".
         */
        const val PATH = Main.PATH + "/message"
    }

    object User : FragmentModule {
        const val PATH = Main.PATH + "/user"
        const val INNER = PATH + "/inner"
        const val OTHER = PATH + "/other"
    }
}
