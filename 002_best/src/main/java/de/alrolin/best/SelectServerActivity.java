/*
 * Lists servers from ServerStore in a RecyclerView and swaps in search results while the search
 * view is in use. When nothing is stored yet, a background thread loads the servers while a
 * shimmer shows. The list appears on success; on failure an error toast shows. Closing the search
 * restores the full list through refreshServerList. Both the back button and system back set
 * result 22 before closing.
 */
package de.alrolin.best;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import de.alrolin.best.view.SearchView;

import java.util.List;

public class SelectServerActivity extends Activity {
    RecyclerView serverList;
    ShimmerFrameLayout loadingShimmer;

    SearchView searchView;
    ImageView backButton;

    ServerAdapter serverAdapter;
    SearchResultAdapter searchAdapter;

    List<de.blinkt.openvpn.Server> servers;

    @Override
    public void onBackPressed() {
        // Set before super.onBackPressed(), which finishes the activity, so the caller receives 22
        // just as it does from the back button.
        setResult(22);
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_server);

        searchView = findViewById(R.id.searchView);
        backButton = findViewById(R.id.backButton);
        loadingShimmer = findViewById(R.id.loadingShimmer);

        searchView.setSearchCallback(new SearchView.SearchCallback() {
            @Override
            public void onSearchClosed() {
                refreshServerList();
            }

            @Override
            public void onQueryChanged(String newQuery) {
                // The servers field is replaced by the search results, so it always matches the
                // adapter being shown.
                servers = de.blinkt.openvpn.ServerStore.search(getApplicationContext(), newQuery);
                searchAdapter = new SearchResultAdapter(SelectServerActivity.this, servers);
                serverList.setAdapter(searchAdapter);
            }
        });

        backButton.setOnClickListener(v -> {
            SelectServerActivity.this.setResult(22);
            finish();
        });

        serverList = findViewById(R.id.serverList);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        serverList.setLayoutManager(manager);

        // With no stored servers, loading runs on a separate thread. The list appears only through
        // the success callback; the error callback hides the shimmer and shows the error message.
        if (!de.blinkt.openvpn.ServerStore.hasServers(getApplicationContext())) {
            // no servers stored yet: show the shimmer while they load in the background
            loadingShimmer.setVisibility(View.VISIBLE);

            // ServerStore.load runs off the UI thread; its callbacks may therefore arrive on this
            // worker thread.
            Thread loadTh = new Thread(() -> {
                de.blinkt.openvpn.ServerStore.load(getApplicationContext(), new de.blinkt.openvpn.a.b() {
                    @Override
                    public void a() {
                        // View changes must happen on the UI thread, so both callbacks hop back
                        // through runOnUiThread.
                        runOnUiThread(() -> {
                            refreshServerList();
                        });
                    }

                    @Override
                    public void a(String errMsg) {
                        runOnUiThread(() -> {
                            loadingShimmer.setVisibility(View.GONE);
                            de.blinkt.openvpn.AppUtils.showToast(getApplicationContext(), errMsg);
                        });
                    }
                });
            });

            loadTh.start();
        } else {
            loadingShimmer.setVisibility(View.GONE);

            refreshServerList();
        }
    }

    /**
     * Rereads the full stored list and builds a new adapter on every call. Its three callers are
     * the initial load, the load-success callback and closing the search. Hiding the shimmer here
     * also ends the loading state.
     */
    public void refreshServerList() {
        servers = de.blinkt.openvpn.ServerStore.servers(getApplicationContext());

        serverAdapter = new ServerAdapter(SelectServerActivity.this, servers);
        serverList.setAdapter(serverAdapter);

        loadingShimmer.setVisibility(View.GONE);
    }
}
