/*
 * Binds one search result, country "İstanbul" with keyword "BUL", through SearchCountryAdapter by
 * hand and checks the single highlight span on the name text.
 */
package cn.com.broadlink.unify.app.family.adapter;

import static org.junit.Assert.assertEquals;

import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseViewHolder;
import cn.com.broadlink.unify.libs.data_logic.common.country.data.AreaSearchInfo;
import cn.com.broadlink.unify.libs.data_logic.common.country.data.CountryInfo;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SearchCountryAdapterTest {

    @Test
    public void aPlaceNameWithADottedCapitalIHighlightsTheMatchedLetters() {
        CountryInfo country = new CountryInfo();
        // The name starts with U+0130. Java lowercases that outside a Turkish locale to "i" plus a
        // combining dot, which is two chars. "bul" then sits at index 6 in the lowercased text but
        // at index 5 in the 8-char original, so using the lowercased index would shift the span by
        // one.
        country.setCountry("İstanbul");
        AreaSearchInfo info = new AreaSearchInfo();
        info.setCountryInfo(country);
        info.setKeyword("BUL");
        List<AreaSearchInfo> list = new ArrayList<>();
        list.add(info);
        SearchCountryAdapter adapter = new SearchCountryAdapter(list);
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        // Creates and binds the holder directly, without a RecyclerView, using the view type the
        // adapter reports for position 0.
        BLBaseViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0));
        adapter.onBindViewHolder(holder, 0);

        // The cast requires the adapter to have set styled text on this view rather than a plain
        // string.
        Spanned text = (Spanned) ((TextView) holder.itemView.findViewById(2131361878)).getText();
        ForegroundColorSpan[] spans = text.getSpans(0, text.length(), ForegroundColorSpan.class);
        assertEquals(1, spans.length);
        // The span must cover exactly the matched letters as they appear in the original name,
        // "bul".
        assertEquals("bul", text.subSequence(text.getSpanStart(spans[0]), text.getSpanEnd(spans[0])).toString());
    }
}
