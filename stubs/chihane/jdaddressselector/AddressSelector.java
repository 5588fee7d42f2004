// Stand-in for JDAddressSelector's AddressSelector (chihane.jdaddressselector.AddressSelector): a
// view (getView) with a tab per level (province, city, county, street) over a list fed by the
// provider (setAddressProvider). Choosing an entry asks the provider for the next level; when a
// level comes back empty (or null), or a street is chosen, the listener
// (setOnAddressSelectedListener) hears the choices. A tab shows its level's list again.
package chihane.jdaddressselector;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class AddressSelector {
    private static final int PROVINCE = 0, CITY = 1, COUNTY = 2, STREET = 3;

    private final Context context;
    private final LinearLayout view;
    private final TextView[] tabs = new TextView[4];
    private final ListView listView;
    @SuppressWarnings("unchecked")
    private final List<Object>[] levels = new List[4];
    private final Object[] chosen = new Object[4];
    private int shown;
    private int request;
    private AddressProvider provider;
    private OnAddressSelectedListener listener;

    public AddressSelector(Context context) {
        this.context = context;
        view = new LinearLayout(context);
        view.setOrientation(LinearLayout.VERTICAL);
        view.setBackgroundColor(Color.WHITE);
        LinearLayout tabRow = new LinearLayout(context);
        tabRow.setOrientation(LinearLayout.HORIZONTAL);
        int pad = (int) (10 * context.getResources().getDisplayMetrics().density);
        for (int level = 0; level < 4; level++) {
            TextView tab = new TextView(context);
            tab.setPadding(pad, pad, pad, pad);
            tab.setGravity(Gravity.CENTER);
            final int which = level;
            tab.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    show(which);
                }
            });
            tabs[level] = tab;
            tabRow.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        view.addView(tabRow);
        listView = new ListView(context);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View item, int position, long id) {
                choose(shown, levels[shown].get(position));
            }
        });
        view.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        refreshTabs();
    }

    public View getView() {
        return view;
    }

    public void setAddressProvider(AddressProvider provider) {
        this.provider = provider;
        for (int level = 0; level < 4; level++) {
            levels[level] = null;
            chosen[level] = null;
        }
        show(PROVINCE);
        final int asked = ++request;
        provider.provideProvinces(new AddressProvider.AddressReceiver<chihane.jdaddressselector.model.Province>() {
            public void send(List<chihane.jdaddressselector.model.Province> data) {
                arrived(asked, PROVINCE, data);
            }
        });
    }

    public void setOnAddressSelectedListener(OnAddressSelectedListener listener) {
        this.listener = listener;
    }

    private void choose(int level, Object item) {
        chosen[level] = item;
        for (int next = level + 1; next < 4; next++) {
            chosen[next] = null;
            levels[next] = null;
        }
        refreshTabs();
        show(level);
        if (level == STREET) {
            finish();
            return;
        }
        final int asked = ++request;
        final int next = level + 1;
        switch (level) {
            case PROVINCE:
                provider.provideCitiesWith(((chihane.jdaddressselector.model.Province) item).id, new AddressProvider.AddressReceiver<chihane.jdaddressselector.model.City>() {
                    public void send(List<chihane.jdaddressselector.model.City> data) {
                        arrived(asked, next, data);
                    }
                });
                break;
            case CITY:
                provider.provideCountiesWith(((chihane.jdaddressselector.model.City) item).id, new AddressProvider.AddressReceiver<chihane.jdaddressselector.model.County>() {
                    public void send(List<chihane.jdaddressselector.model.County> data) {
                        arrived(asked, next, data);
                    }
                });
                break;
            default:
                provider.provideStreetsWith(((chihane.jdaddressselector.model.County) item).id, new AddressProvider.AddressReceiver<chihane.jdaddressselector.model.Street>() {
                    public void send(List<chihane.jdaddressselector.model.Street> data) {
                        arrived(asked, next, data);
                    }
                });
        }
    }

    private void arrived(int asked, int level, List<?> data) {
        if (asked != request) return;
        if (data == null || data.isEmpty()) {
            if (level > PROVINCE) finish();
            return;
        }
        levels[level] = new ArrayList<Object>(data);
        refreshTabs();
        show(level);
    }

    private void finish() {
        if (listener != null)
            listener.onAddressSelected((chihane.jdaddressselector.model.Province) chosen[PROVINCE], (chihane.jdaddressselector.model.City) chosen[CITY],
                    (chihane.jdaddressselector.model.County) chosen[COUNTY], (chihane.jdaddressselector.model.Street) chosen[STREET]);
    }

    private void show(int level) {
        if (level > PROVINCE && levels[level] == null) return;
        shown = level;
        List<String> names = new ArrayList<>();
        if (levels[level] != null) for (Object item : levels[level]) names.add(name(item));
        listView.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, names));
        for (int i = 0; i < 4; i++) tabs[i].setTextColor(i == level ? Color.parseColor("#E51C23") : Color.DKGRAY);
    }

    private void refreshTabs() {
        for (int level = 0; level < 4; level++) {
            boolean reached = level == PROVINCE || chosen[level] != null || levels[level] != null;
            tabs[level].setVisibility(reached ? View.VISIBLE : View.GONE);
            tabs[level].setText(chosen[level] != null ? name(chosen[level]) : "请选择");
        }
    }

    private static String name(Object item) {
        if (item instanceof chihane.jdaddressselector.model.Province) return ((chihane.jdaddressselector.model.Province) item).name;
        if (item instanceof chihane.jdaddressselector.model.City) return ((chihane.jdaddressselector.model.City) item).name;
        if (item instanceof chihane.jdaddressselector.model.County) return ((chihane.jdaddressselector.model.County) item).name;
        return ((chihane.jdaddressselector.model.Street) item).name;
    }
}
