package com.zaltafen.app.signup.domain.validator;

import java.util.regex.Pattern;

/**
 * Rates a password from INVALID up to VERY_STRONG; EMPTY is never returned here.
 */
public class PasswordValidator {

    private static final String[] PWD_STOPWORDS = {"zaltafen",
            "empleo", "trabajo", "1234", "0000", "1111", "2222", "3333", "4444", "5555", "6666", "7777", "8888", "9999",
            "123123", "hola", "password", "rrhh", "seleccion", "personal", "test"};
    private final Pattern digitPattern;
    private final Pattern lowerCasePattern;
    private final Pattern upperCasePattern;
    private final Pattern symbolPattern;
    private final Pattern repeatedPattern;

    public PasswordValidator() {
        digitPattern = Pattern.compile("[0-9]"); // at least 1 digit
        lowerCasePattern = Pattern.compile("[a-z]"); // at least 1 lower case letter
        upperCasePattern = Pattern.compile("[A-Z]"); // at least 1 upper case letter
        symbolPattern = Pattern.compile("[^a-zA-Z0-9]"); // at least 1 symbol
        // Matches a word character followed by itself, e.g. "aa" or "11", but not "a1a".
        repeatedPattern = Pattern.compile("(\\w)\\1+"); // repeated characters
    }

    public enum PasswordStrength { EMPTY,
        INVALID,  // Length not in range [8,20]
        WEAK,     // (Length in range) AND ((no letter) OR (no digit) OR
                  // (user data) OR (stopword))
        STRONG,   // (Length in range) AND (letter) AND (digit) AND
                  // no user data nor stopword
        VERY_STRONG
    }

    /**
     * usernames holds user data such as name or email; any entry found inside the password,
     * ignoring case, makes it WEAK. Null or empty entries are skipped.
     */
    public PasswordStrength getPasswordStrength(String password, String[] usernames) {
        boolean digit = digitPattern.matcher(password).find();
        boolean lowerCase = lowerCasePattern.matcher(password).find();
        boolean upperCase = upperCasePattern.matcher(password).find();
        boolean letter = lowerCase || upperCase; // either lower or upper case letter
        boolean symbol = symbolPattern.matcher(password).find();
        boolean repetitions = repeatedPattern.matcher(password).find();
        boolean hasUsername = hasUserData(password, usernames);
        boolean hasStopWords = hasStopwords(password);

        int length = password.length();

        // Length is checked first, so "Ab1!" is INVALID even though it has every character class.
        if (length > 20 || length < 8) {
            return PasswordStrength.INVALID;
        }

        //WEAK
        if (!letter || !digit) {
            return PasswordStrength.WEAK;
        }
        if (hasUsername || hasStopWords) {
            return PasswordStrength.WEAK;
        }

        //STRONG & VERY_STRONG
        if (lowerCase && upperCase && symbol && !repetitions) {
            return PasswordStrength.VERY_STRONG;
        }
        return PasswordStrength.STRONG;
    }

    private boolean hasStopwords(String password) {
        return contains(password, PWD_STOPWORDS);
    }

    private boolean hasUserData(String password, String[] details) {
        return contains(password, details);
    }

    /**
     * Return true if password contain one of the strings in array.
     */
    private boolean contains(String password, String[] array) {
        boolean contains = false;
        String lowPwd = password.toLowerCase();
        for (String stop: array) {
            // Empty entries are skipped because every string contains "", which would make any
            // password match.
            if (stop != null && !"".equals(stop) && lowPwd.contains(stop.toLowerCase())) {
                contains = true;
                break;
            }
        }
        return contains;
    }
}
