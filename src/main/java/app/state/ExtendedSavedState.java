/*
 * Saved view state that carries a map from string keys to Bundles on top of the parent state.
 * writeToParcel writes the parent state, then the entry count, a key array and a Bundle array. The
 * parcel constructor reads them back in that same order, so the two methods must change together.
 */
package app.state;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.collection.SimpleArrayMap;
import androidx.customview.view.AbsSavedState;

public class ExtendedSavedState
  extends AbsSavedState {
  public final SimpleArrayMap<String, Bundle> extras;
  
  /**
   * A ClassLoaderCreator lets the caller supply the class loader used to restore the parent state;
   * the one-argument variant passes null.
   */
  public static final Parcelable.Creator<ExtendedSavedState> CREATOR = new ClassLoaderCreator<ExtendedSavedState>() {
      public ExtendedSavedState createFromParcel(Parcel parcel) {
        return new ExtendedSavedState(parcel, null);
      }
      
      public ExtendedSavedState createFromParcel(Parcel parcel, ClassLoader loader) {
        return new ExtendedSavedState(parcel, loader);
      }
      
      public ExtendedSavedState[] newArray(int size) {
        return new ExtendedSavedState[size];
      }
    };
  
  public ExtendedSavedState(Parcel parcel, ClassLoader loader) {
    super(parcel, loader);
    // The count read first sizes both arrays before readStringArray and readTypedArray fill them.
    // Keys and Bundles are paired by index, so key 2 goes with bundle 2.
    int i = parcel.readInt();
    String[] keys = new String[i];
    parcel.readStringArray(keys);
    Bundle[] bundles = new Bundle[i];
    parcel.readTypedArray(bundles, Bundle.CREATOR);
    this.extras = new SimpleArrayMap<>(i);
    for (int index = 0; index < i; index++)
      this.extras.put(keys[index], bundles[index]); 
  }
  
  public ExtendedSavedState(Parcelable superState) {
    super(superState);
    this.extras = new SimpleArrayMap<>();
  }
  
  public String toString() {
    return "ExtendableSavedState{" + Integer.toHexString(System.identityHashCode(this)) + " states=" + this.extras + "}";
  }
  
  public void writeToParcel(Parcel parcel, int flags) {
    super.writeToParcel(parcel, flags);
    int i = this.extras.size();
    parcel.writeInt(i);
    String[] keys = new String[i];
    Bundle[] bundles = new Bundle[i];
    // The same index is used for keyAt and valueAt, so each key lands beside its Bundle. An empty
    // map writes 0 and two empty arrays.
    for (int index = 0; index < i; index++) {
      keys[index] = this.extras.keyAt(index);
      bundles[index] = this.extras.valueAt(index);
    } 
    parcel.writeStringArray(keys);
    parcel.writeTypedArray(bundles, 0);
  }
}
