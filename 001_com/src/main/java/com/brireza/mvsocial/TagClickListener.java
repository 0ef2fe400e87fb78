/*
 * Turns clicks on a view into ad events, where the view's tag holds JSON text whose code field
 * selects the event. onClick parses the tag, updates the bridge's loaded and opened flags, and
 * forwards the event to BridgeActions. A view with no tag is ignored, and a tag that fails to
 * parse only prints a stack trace.
 */
package com.brireza.mvsocial;

import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;

public class TagClickListener implements View.OnClickListener {

    public final WebBridge bridge;
    public final BridgeActions actions;

    public TagClickListener(WebBridge bridge, BridgeActions actions) {
        this.bridge = bridge;
        this.actions = actions;
    }

    @Override
    public void onClick(View view) {
        if (view.getTag() != null) {
            JSONObject tagObject;
            try {
                tagObject = new JSONObject(view.getTag().toString());
                // A missing code gives 0 through optInt, which falls to the default branch and is
                // reported as a failure.
                int tag = tagObject.optInt("code");
                String msg = tagObject.optString("msg");
                // The view tag carries a JSON event with a numeric code and a message.
                switch (tag) {
                    case 100:
                        bridge.loaded = false;
                        actions.onFailed(msg);
                        break;
                    case 101:
                        bridge.loaded = true;
                        actions.onLoaded();
                        break;
                    case 102:
                        actions.onClicked();
                        break;
                    case 103:
                        actions.onOpened();
                        break;
                    // Code 104 is accepted but changes no state and fires no callback.
                    case 104:
                        break;
                    case 105:
                        bridge.loaded = false;
                        bridge.opened = false;
                        actions.onClosed();
                        break;
                    case 106:
                        bridge.loaded = false;
                        actions.onCompleted();
                        break;
                    // Codes 110 and 111 only reset flags and make no call to actions.
                    case 110:
                        bridge.loaded = false;
                        break;
                    case 111:
                        bridge.loaded = false;
                        bridge.opened = false;
                        break;
                    default:
                        bridge.loaded = false;
                        actions.onFailed("wrong data.. check fennera sdk version");
                        break;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
