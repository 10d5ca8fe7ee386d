/*
 * Stand-in for AgentWeb (com.just.agentweb): the page-loading callbacks AgentWeb's caller gives to
 * its WebView; a plain android.webkit.WebViewClient.
 */
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
