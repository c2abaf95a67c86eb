/*
 * Binds the support dashboard layout to typed view references. Either inflate builds the view tree
 * from the layout resource and passes it to bind, or a caller hands bind a tree it already has.
 * bind looks up each required child by id in a fixed order and wraps the results in a binding
 * whose getRoot returns the top ConstraintLayout. Only the three support buttons and the
 * call-extension text are kept as fields. The title text, the three guidelines, the chat
 * description and the chat icon must exist, but they are dropped after the check.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmerio.mdm.jnet.R;

public final class DashboardSupportBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnSupportCall;

  @NonNull
  public final Button btnSupportChat;

  @NonNull
  public final Button btnSupportEmail;

  @NonNull
  public final TextView supportCallExtension;

  /**
   * Takes every view bind verified, in the order bind found them. The title, guideline, chat
   * description and chat icon arguments only make their presence mandatory; none of them is
   * stored.
   */
  public DashboardSupportBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView appCompatTextView,
      @NonNull Button btnSupportCall, @NonNull Button btnSupportChat, @NonNull Button btnSupportEmail,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart, @NonNull Guideline guidelineTop,
      @NonNull TextView supportCallExtension, @NonNull AppCompatTextView supportChatDescription,
      @NonNull ImageView supportChatIcon) {
    this.rootView = rootView;
    this.btnSupportCall = btnSupportCall;
    this.btnSupportChat = btnSupportChat;
    this.btnSupportEmail = btnSupportEmail;
    this.supportCallExtension = supportCallExtension;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false, so the parent only supplies layout params, and
    // attachment happens separately below. When attachToParent is true, parent must be non-null,
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_dashboard_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardSupportBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching, so a break leaves id naming the first
    // missing view. For example, if btn_dash_support_chat is absent, the two earlier lookups
    // succeed and the error names that id.
    missingId: {
      id = R.id.appCompatTextView;
      AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.btn_dash_support_call;
      Button btnSupportCall = ViewBindings.findChildViewById(rootView, id);
      if (btnSupportCall == null) {
        break missingId;
      }

      id = R.id.btn_dash_support_chat;
      Button btnSupportChat = ViewBindings.findChildViewById(rootView, id);
      if (btnSupportChat == null) {
        break missingId;
      }

      id = R.id.btn_dash_support_email;
      Button btnSupportEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnSupportEmail == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.support_call_extension;
      TextView supportCallExtension = ViewBindings.findChildViewById(rootView, id);
      if (supportCallExtension == null) {
        break missingId;
      }

      id = R.id.support_chat_description;
      AppCompatTextView supportChatDescription = ViewBindings.findChildViewById(rootView, id);
      if (supportChatDescription == null) {
        break missingId;
      }

      id = R.id.support_chat_icon;
      ImageView supportChatIcon = ViewBindings.findChildViewById(rootView, id);
      if (supportChatIcon == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout. Any other root type
      // fails here with ClassCastException, even when every child was found.
      return new DashboardSupportBinding((ConstraintLayout) rootView, appCompatTextView,
          btnSupportCall, btnSupportChat, btnSupportEmail, guidelineEnd, guidelineStart,
          guidelineTop, supportCallExtension, supportChatDescription, supportChatIcon);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
