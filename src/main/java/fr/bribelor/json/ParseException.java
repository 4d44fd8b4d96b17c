/*
 * Builds unchecked exceptions for JSON parsing failures, using factory methods that copy the
 * tokenizer's current line number, column and line text into the message. Call a factory while the
 * tokenizer still sits at the failing spot, because each one reads that position when it is
 * called.
 */
package fr.bribelor.json;

import java.util.Formatter;

public class ParseException extends RuntimeException{

    public ParseException(String message) {
        super(message);
    }

    /**
     * Along with the position, names the token the caller expected and the current token's name
     * and raw value.
     */
    public static ParseException grammarError(JSONTokenizer tokenizer, JSONTokenizer.Token expected){
        Formatter fmt = new Formatter();
        fmt.format("error in json content : line %d column %d. expected %s and has %s. line is %s. token is %s",
                tokenizer.getLineNo(), tokenizer.getColumn(), expected.name(),
                tokenizer.currentToken().name(),tokenizer.getLine(),tokenizer.currentToken().value);
        return new ParseException(fmt.toString());
    }

    public static ParseException syntaxError(JSONTokenizer tokenizer, JSONTokenizer.Token expected){
        String msg = new Formatter()
                .format("syntax error in json content, line %d column %d. line is %s",
                                tokenizer.getLineNo(), tokenizer.getColumn(),
                                tokenizer.getLine()).toString();
        return new ParseException(msg);
    }

    /**
     * Puts the caller's own text in front of the position details.
     */
    public static ParseException parseError(String message, JSONTokenizer tokenizer){
        Formatter fmt = new Formatter();
        fmt.format("%s, line %d column %d. line is %s", message, tokenizer.getLineNo(),tokenizer.getColumn(),tokenizer.getLine());
        return new ParseException(fmt.toString());
    }
}
