// Stand-in for the shadowsocks command-line helper (Commandline.toString): a command's words as one line, a word with spaces quoted.
package com.github.shadowsocks.utils;

import java.util.ArrayList;
import java.util.List;

public final class Commandline {
    private Commandline() {
    }

    public static String join(List words) {
        List<String> quoted = new ArrayList<>();
        for (Object word : words) {
            String text = String.valueOf(word);
            quoted.add(text.contains(" ") ? (text.contains("\"") ? "'" + text + "'" : "\"" + text + "\"") : text);
        }
        return String.join(" ", quoted);
    }
}
