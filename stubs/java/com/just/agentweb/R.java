// Stand-in for AgentWeb's generated R (com.just.agentweb.R): the id the app reads through it is the
// app's own id of the same name, as it would be after resource merging.
package com.just.agentweb;

public final class R {
    public static final class id {
        public static final int container = com.gallavio.R.id.container;
    }
}
