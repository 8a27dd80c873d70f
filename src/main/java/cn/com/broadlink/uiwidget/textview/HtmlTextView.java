/*
 * Displays a string in a text view, showing title elements as bold text and anchor elements as
 * accent-coloured, underlined links that open their href in a browser. setTextValue first checks
 * for a matching pair of either tag. If none is found, the text is set unchanged. Otherwise it
 * enables link movement, and parseHtmlFormatContent fills one BLSpanUtils recursively: it parses
 * the text with jsoup and cuts out the first title, or the first link if there is no title. It
 * then recurses into the text before that element, appends the styled piece, and recurses into the
 * text after it.
 */
package cn.com.broadlink.uiwidget.textview;

import android.content.Context;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import cn.com.broadlink.tool.libs.common.tools.BLIntentSystemUtils;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.tool.libs.common.tools.BLSpanUtils;
import cn.com.broadlink.uiwidget.R;

import androidx.appcompat.widget.AppCompatTextView;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

/**
 * HtmlTextView will convert hyperlinks, formatted as &lt;a href="some
 * link"&gt;Some text&lt;/a&gt;, so that clicking on the link will launch the
 * web browser. Text inside &lt;title&gt;&lt;/title&gt; is shown in bold.
 */
public class HtmlTextView extends AppCompatTextView {

    /**
     * Opening and closing markers used only for the quick tag check before any parsing.
     */
    public static final String[] LABEL_TITLE = {"<title>", "</title>"};
    public static final String[] LABEL_HREF  = {"<a ", "</a>"};

    public HtmlTextView(Context context) {
        super(context, null);
    }

    public HtmlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HtmlTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Call this rather than setText to get the tags styled; textValue must not be null, since
     * contains is called on it.
     */
    public void setTextValue(String textValue) {

        if (isHtmlFormat(textValue)) {
            // Without LinkMovementMethod, taps on the ClickableSpan would not reach its onClick.
            setMovementMethod(LinkMovementMethod.getInstance());
            BLSpanUtils spanUtils = new BLSpanUtils();
            parseHtmlFormatContent(spanUtils, textValue);
            super.setText(spanUtils.create());
        } else {
            super.setText(textValue);
        }
    }

    private boolean isHtmlFormat(String textValue) {

        // && binds tighter than ||, so this is true when both title markers or both anchor markers
        // appear; a lone "<title>" is false.
        return textValue.contains(LABEL_TITLE[0])
                && textValue.contains(LABEL_TITLE[1])
                || textValue.contains(LABEL_HREF[0])
                && textValue.contains(LABEL_HREF[1]);
    }

    private void parseHtmlFormatContent(BLSpanUtils spanUtils, String textValue) {

        try {
            Document doc = Jsoup.parse(textValue);
            Elements titleElements = doc.select("title");
            Elements linkElements = doc.select("a");

            // Titles are split out before links, and links left in the surrounding pieces are
            // handled by the recursive calls.
            if (!titleElements.isEmpty()) {

                String[] stringArray = new String[2];

                // outerHtml is jsoup's re-serialised form, so it is found only when the source is
                // written the same way; otherwise the whole text is appended unstyled.
                String removeText = titleElements.get(0).outerHtml();
                int removeTextIndex = textValue.indexOf(removeText);
                if (removeTextIndex < 0) {
                    spanUtils.append(textValue);
                    return;
                }

                // For "a<title>B</title>c", removeTextIndex is 1, giving the pieces "a" and "c".
                stringArray[0] = textValue.substring(0, removeTextIndex);
                stringArray[1] = textValue.substring((removeTextIndex + removeText.length()));

                // text before the tag, the tag's text, then the text after it
                for (int index = 0, count = stringArray.length; index < count; index++) {

                    if (!TextUtils.isEmpty(stringArray[index])) {
                        parseHtmlFormatContent(spanUtils, stringArray[index]);
                    }

                    // This holds only for index 0, so the bold text lands after the leading piece
                    // and before the trailing one.
                    if (index != 1 || index == 0) {
                        boldTextStyle(spanUtils, titleElements.get(0).text());
                    }
                }

            } else if (!linkElements.isEmpty()) {

                String[] stringArray = new String[2];

                String removeText = linkElements.get(0).outerHtml();
                String removeTextTitle = linkElements.get(0).text();
                // The href is captured here so the click handler can open it later.
                String regex = linkElements.get(0).attr("href");

                int removeTextIndex = textValue.indexOf(removeText);
                if (removeTextIndex < 0) {
                    spanUtils.append(textValue);
                    return;
                }

                stringArray[0] = textValue.substring(0, removeTextIndex);
                stringArray[1] = textValue.substring((removeTextIndex + removeText.length()));

                for (int index = 0, count = stringArray.length; index < count; index++) {
                    if (!TextUtils.isEmpty(stringArray[index])) {
                        parseHtmlFormatContent(spanUtils, stringArray[index]);
                    }

                    if (index != 1 || index == 0) {
                        hrefTextStyle(spanUtils, removeTextTitle, regex);
                    }

                }

            } else {
                // No tags are left, so the plain text is appended and the recursion stops.
                spanUtils.append(textValue);
            }

        } catch (Exception e) {

        }
    }

    private BLSpanUtils boldTextStyle(BLSpanUtils spanUtils, String part) {
        return spanUtils.append(part).setBold();
    }

    private BLSpanUtils hrefTextStyle(BLSpanUtils spanUtils, String part, final String hrefUrl) {
        // The colour, the click handler and the underline are chained onto this appended part; a
        // click opens hrefUrl in a browser and logs it.
        return spanUtils.append(part)
                .setForegroundColor(getResources().getColor(R.color.colorAccent))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        BLIntentSystemUtils.toBrowser(getContext(), hrefUrl);
                        BLLogUtils.i("hrefUrl:" + hrefUrl);
                    }
                }).setUnderline();
    }
}
