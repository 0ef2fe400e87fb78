/*
 * A controller callback whose dispatchResult stores its request token in the controller's state
 * and builds a Result from it. After requests.verifyApplicationThread(), it posts that Result as
 * message 4 to the internal player's handler. When the state reports 1004, it also passes the
 * current media item and controller info to the state's listener, cast to PlayerController.
 */
package com.brireza.mvsocial;

import androidx.media2.common.MediaItem;

public class ResultDispatcher extends PlayerController.ControllerCallback {
  public final PlayerController controller;

  public ResultDispatcher(PlayerController controller, int id, boolean complete,
                   RequestToken request) {
    // ControllerCallback is an inner class of PlayerController, so controller supplies its
    // enclosing instance.
    controller.super(id, complete);
    this.controller = controller;
    this.request = request;
  }

  public final RequestToken request;

  @Override
  public void dispatchResult() {
    ControllerState server = controller.state;
    RequestToken request = server.requestToken = this.request;
    SessionRequests requests = server.requests;
    Result result = ResultFactory.fromRequest(request);
    requests.verifyApplicationThread();
    ApiClient apiClient = requests.apiClient;
    if (apiClient == null) {
      throw new NullPointerException();
    }
    apiClient.internalPlayer.handler.obtainMessage(4, result).sendToTarget();
    if (server.getState() == 1004) {
      PlayerController client = (PlayerController) (server.listener);
      MediaItem currentMediaItem = server.getCurrentMediaItem();
      ControllerInfo caller = server.getControllerInfo();
      client.onInfoChanged(currentMediaItem, caller);
    }
  }
}
