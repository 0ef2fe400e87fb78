/*
 * Pairs a URL with a flag saying whether it is an app link.
 */
package com.brireza.mvsocial;

public class LinkClassification
{
    public boolean isAppLink = false;
    public String url;

    public LinkClassification(String url, boolean isAppLink)
    {
        this.url = url;
        this.isAppLink = isAppLink;
    }

    @Override
    public String toString()
    {
        String string;

        if (isAppLink) string = "Applink";
        else string = "Unclassified";

        // With a null url the result is just "Applink" or "Unclassified". Otherwise the url is
        // added between "(" and ")" after the label.
        if (this.url != null)
            string = StringUtil.wrap(StringUtil.concat(string, "("), this.url, ")");
        return string;
    }
}
