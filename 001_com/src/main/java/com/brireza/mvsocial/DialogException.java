/*
 * Exception that carries a numeric error code and the URL involved, and renders both with the
 * message in toString.
 */
package com.brireza.mvsocial;

public class DialogException extends SdkException
{
    public int     errorCode;
    public String url;

    public DialogException(String errorMessage, int errorCode, String URL)
    {
        super(errorMessage);
        this.errorCode = errorCode;
        this.url = URL;
    }

    @Override
    public final String toString()
    {
        // Appends the code, then the message, then the url label, in that order. StringUtil.wrap
        // adds the url value and the closing brace.
        StringBuilder format = StringUtil.concat("{FacebookDialogException: ", "errorCode: ");
        format.append(this.errorCode);
        format.append(", message: ");
        format.append(getMessage());
        format.append(", url: ");
        return StringUtil.wrap(format, this.url, "}");
    }
}
