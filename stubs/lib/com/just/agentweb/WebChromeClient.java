/*
 * Stand-in for AgentWeb (com.just.agentweb): the page callbacks (title, progress) AgentWeb's
 * caller gives to its WebView; a plain android.webkit.WebChromeClient.
 */
package com.just.agentweb;

public class WebChromeClient extends android.webkit.WebChromeClient {
}
