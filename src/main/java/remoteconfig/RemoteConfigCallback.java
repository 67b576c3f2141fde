/*
 * Listens to a Boolean task's outcome and forwards success or failure, with the owning manager, to
 * RemoteConfigManager's static handlers.
 */
package remoteconfig;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.perf.config.RemoteConfigManager;

public final class RemoteConfigCallback implements OnSuccessListener<Boolean>, OnFailureListener {

  public final RemoteConfigManager remoteConfigManager;

  public RemoteConfigCallback(RemoteConfigManager manager) {
    this.remoteConfigManager = manager;
  }

  @Override // com.google.android.gms.tasks.OnFailureListener
  public final void onFailure(Exception exception) {
    // The failure path passes the exception to a; the success path passes the task result to b.
    RemoteConfigManager.a(this.remoteConfigManager, exception);
  }

  @Override // com.google.android.gms.tasks.OnSuccessListener
  public final void onSuccess(Boolean result) {
    RemoteConfigManager.b(this.remoteConfigManager, result);
  }
}
