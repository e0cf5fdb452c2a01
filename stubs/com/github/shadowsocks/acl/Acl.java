// Stand-in for shadowsocks' Acl: rule lines plus the #IMPORT_URL lists still to fetch; flatten is its loop,
// which reads each listed URL through the connect block and merges what it reads.
package com.github.shadowsocks.acl;

import app.net.FunctionDispatcher;
import app.net.UrlFetchContinuation;
import continuation.ContinuationBase;
import kotlin.ResultKt;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

public final class Acl {
    public final List<String> rules = new ArrayList<>();
    public final List<URL> urls = new ArrayList<>();

    // "#IMPORT_URL <url>" lines go to urls, other non-empty lines to rules.
    public Acl fromText(String text) {
        for (String line : text.split("\n")) {
            String trimmed = line.trim();
            if (trimmed.startsWith("#IMPORT_URL <") && trimmed.endsWith(">")) {
                try {
                    urls.add(new URL(trimmed.substring(13, trimmed.length() - 1)));
                } catch (MalformedURLException e) {
                    throw new IllegalArgumentException(e);
                }
            } else if (!trimmed.isEmpty()) {
                rules.add(trimmed);
            }
        }
        return this;
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();
        for (String rule : rules) {
            result.append(rule).append('\n');
        }
        FunctionDispatcher importLine = new FunctionDispatcher(0);
        for (URL url : urls) {
            result.append(importLine.invoke(url));
        }
        return result.toString();
    }

    // Fetches the listed URLs up to depth levels of imports deep; connect gives a URL's text, or
    // COROUTINE_SUSPENDED and resumes the returned-to continuation with the text later. Imports left
    // past depth stay in urls.
    public Object flatten(int depth, Function2 connect, ContinuationBase completion) {
        UrlFetchContinuation state;
        if (completion instanceof UrlFetchContinuation && (((UrlFetchContinuation) completion).suspendFlags & Integer.MIN_VALUE) != 0) {
            state = (UrlFetchContinuation) completion;
            state.suspendFlags &= Integer.MAX_VALUE;
            ResultKt.throwOnFailure(state.result);
            state.owner.fromText((String) state.result);
        } else {
            state = new UrlFetchContinuation(this, completion);
            state.owner = this;
            state.connect = connect;
            state.depth = depth;
            state.urlIterator = Collections.emptyIterator();
        }
        Acl acl = state.owner;
        while (true) {
            if (!state.urlIterator.hasNext()) {
                if (state.depth <= 0 || acl.urls.isEmpty()) {
                    return acl;
                }
                state.depth--;
                state.urlIterator = new ArrayList<>(acl.urls).iterator();
                acl.urls.clear();
            }
            state.url = (URL) state.urlIterator.next();
            Object fetched = state.connect.invoke(state.url, state);
            if (fetched == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return fetched;
            }
            acl.fromText((String) fetched);
        }
    }
}
