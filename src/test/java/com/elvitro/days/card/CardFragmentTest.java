package com.elvitro.days.card;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elvitro.days.R;
import com.elvitro.server.AccountState;
import com.elvitro.userlibrary.VipActivity;
import com.elvitro.userlibrary.http.ApiClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class CardFragmentTest {

    @Before
    public void startServer() throws IOException {
        AccountState.startServer();
    }

    @Test
    public void galleryOpensFreeCardsAndAsksToBuyMemberCards() {
        ApiClient.get().init(RuntimeEnvironment.getApplication());
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new CardFragment()).commitNow();
        RecyclerView rv = host.findViewById(R.id.rv_cards);
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 720, 20000);

        rv.findViewHolderForAdapterPosition(2).itemView.performClick(); // 经典方卡, free
        Intent editor = shadowOf(host).getNextStartedActivity();
        assertEquals(CardEditActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals("classic", editor.getStringExtra(CardEditActivity.EXTRA_CARD_ID));
        rv.findViewHolderForAdapterPosition(8).itemView.performClick(); // 复古唱片, members only
        assertEquals(VipActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        ViewGroup filters = rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_filters);
        filters.getChildAt(4).performClick(); // 宽卡
        // hero, section, the 8 wide styles, footer
        assertEquals(11, rv.getAdapter().getItemCount());
    }
}
