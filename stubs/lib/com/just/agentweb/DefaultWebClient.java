/*
 * Stand-in for AgentWeb (com.just.agentweb): holds the choices of how a link to another app is
 * opened.
 */
package com.just.agentweb;

public class DefaultWebClient {

    /**
     * Only ASK here; AgentWeb also offers opening the link directly or not at all.
     */
    public enum OpenOtherPageWays {
        /** Ask the user before another app opens the link. */
        ASK
    }
}
