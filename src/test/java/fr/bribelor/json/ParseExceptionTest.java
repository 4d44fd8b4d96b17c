package fr.bribelor.json;

import static org.junit.Assert.*;

import org.junit.Test;

public class ParseExceptionTest {

    @Test
    public void grammarError() {
        JSONTokenizer tokenizer = new JSONTokenizer("\n -1.5e3");
        tokenizer.nextToken();
        assertEquals("error in json content : line 2 column 2. expected STRING and has NUMBER. line is  -1.5e3. token is -1.5e3",
                ParseException.grammarError(tokenizer, JSONTokenizer.Token.STRING).getMessage());
    }

    @Test
    public void syntaxError() {
        // The escaped quote is consumed, then the raw carriage return stops the string match, so
        // only the empty fallback group matches and nextToken throws.
        assertEquals("syntax error in json content, line 2 column 2. line is  \"\\\"",
                assertThrows(ParseException.class, new JSONTokenizer("\n \"\\\"\r\n\"")::nextToken).getMessage());
    }

    @Test
    public void parseError() {
        JSONTokenizer tokenizer = new JSONTokenizer("\n 100");
        tokenizer.nextToken();
        // parseError puts its given text before the position.
        assertEquals("100%, line 2 column 2. line is  100",
                ParseException.parseError("100%", tokenizer).getMessage());
    }
}
