package de.alrolin.best;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** The server list; picking a server stores it and returns to MainActivity. */
public class ServerAdapter extends RecyclerView.Adapter<ServerAdapter.Holder> {
    private final Activity activity;
    private final List<de.blinkt.openvpn.Server> servers;

    public ServerAdapter(Activity activity, List<de.blinkt.openvpn.Server> servers) {
        this.activity = activity;
        this.servers = servers;
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView flag;
        final TextView name;

        Holder(View view) {
            super(view);
            flag = view.findViewById(R.id.flag);
            name = view.findViewById(R.id.name);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(activity).inflate(R.layout.item_server, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        de.blinkt.openvpn.Server server = servers.get(position);
        holder.name.setText(server.name);
        de.blinkt.openvpn.p.a(server.image, holder.flag);
        holder.itemView.setOnClickListener(v -> {
            de.blinkt.openvpn.ServerStore.select(activity.getApplicationContext(), server);
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        });
    }

    @Override
    public int getItemCount() {
        return servers.size();
    }
}
