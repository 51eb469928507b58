/*
 * Transforms a text field's output for display: the raw text runs through
 * RemoteScreens.formatDigitsByThree, and the formatted string comes back as new annotated text
 * paired with a TextMapping built from the original value and that string.
 */
package app.remote.ui;

import checks.Assertions;
import input.OutputTransformation;
import input.TransformedText;
import support.TextMapping;
import text.AnnotatedString;

public final class AnnotatedTextMapper implements OutputTransformation {

    @Override
    public final TransformedText transform(AnnotatedString textFieldValue) {
        Assertions.checkParameter("text", textFieldValue);
        String formatted = RemoteScreens.formatDigitsByThree(textFieldValue.text);
        TextMapping mapping = new TextMapping(5, textFieldValue, formatted);
        return new TransformedText(new AnnotatedString(formatted), mapping);
    }

}
