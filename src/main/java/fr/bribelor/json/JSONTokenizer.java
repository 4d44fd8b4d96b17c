/*
 * Splits JSON text into tokens with one regular expression whose capture groups follow Token
 * order, keeping the read position and last token start for line and column error reports.
 */
package fr.bribelor.json;

import java.util.regex.*;

/** Reads JSON content token by token. */
public class JSONTokenizer {

    public enum Token {
        BEGIN_OBJECT, END_OBJECT, BEGIN_ARRAY, END_ARRAY, COLON, COMMA, STRING, NUMBER, TRUE, FALSE, NULL, END;
        public String value;
    }

    /**
     * Group 12 (\z) gives END; the empty last group matches anything else, forcing a syntax error.
     */
    private static final Pattern TOKENS = Pattern.compile("[ \t\r\n]*(?:(\\{)|(})|(\\[)|(])|(:)|(,)|(\"(?:[^\"\\\\\\x00-\\x1F]|\\\\.)*+\")"
            + "|(-?(?:0|[1-9]\\d*)(?:\\.\\d+)?(?:[eE][+-]?\\d+)?)|(true)|(false)|(null)|(\\z)|())");

    private final String content;
    private int pos, start;
    private Token current;

    public JSONTokenizer(String content) {
        this.content = content;
    }

    public Token nextToken() {
        Matcher matcher = TOKENS.matcher(content);
        matcher.find(pos);
        int group = 1;
        // The first non-null group, minus one, is the Token ordinal.
        while (matcher.group(group) == null) {
            group++;
        }
        start = matcher.start(group);
        if (group > Token.values().length) {
            throw ParseException.syntaxError(this, null);
        }
        current = Token.values()[group - 1];
        current.value = matcher.group(group);
        pos = matcher.end();
        return current;
    }

    public Token currentToken() {
        return current;
    }

    public int getLineNo() {
        return content.substring(0, start).split("\n", -1).length;
    }

    public int getColumn() {
        // Subtracting the previous newline index, or -1, gives a one-based column.
        return start - content.lastIndexOf('\n', start - 1);
    }

    public String getLine() {
        return content.split("\r?\n", -1)[getLineNo() - 1];
    }
}
