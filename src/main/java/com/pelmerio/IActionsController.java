/*
 * The old client's AIDL interface (its service com.pelmerio.androliv.ActionsController), in the
 * form the Android aidl tool generates, with only the methods MigrationManager calls.
 */
package com.pelmerio;

/**
 * Each method travels as a Binder transaction. Proxy writes the interface token and a transaction
 * code. The remote Stub's onTransact checks the token, calls its own implementation and writes
 * back an int, which the proxy reads as a boolean.
 */
public interface IActionsController extends android.os.IInterface
{
  /** Local-side IPC implementation stub class. */
  public static abstract class Stub extends android.os.Binder implements com.pelmerio.IActionsController
  {
    /**
     * Must match the other side's descriptor exactly, because enforceInterface on the receiving
     * side rejects a parcel written with any other token.
     */
    private static final java.lang.String DESCRIPTOR = "com.pelmerio.IActionsController";
    /** Construct the stub at attach it to the interface. */
    public Stub()
    {
      this.attachInterface(this, DESCRIPTOR);
    }
    /**
     * Cast an IBinder object into an com.pelmerio.IActionsController interface,
     * generating a proxy if needed.
     */
    public static com.pelmerio.IActionsController asInterface(android.os.IBinder obj)
    {
      // A null binder yields null instead of a proxy.
      if ((obj==null)) {
        return null;
      }
      // In the same process queryLocalInterface returns the Stub itself, so calls run directly
      // without parcels; otherwise a Proxy wraps the binder.
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (((iin!=null)&&(iin instanceof com.pelmerio.IActionsController))) {
        return ((com.pelmerio.IActionsController)iin);
      }
      return new com.pelmerio.IActionsController.Stub.Proxy(obj);
    }
    @Override public android.os.IBinder asBinder()
    {
      return this;
    }
    @Override public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException
    {
      java.lang.String descriptor = DESCRIPTOR;
      switch (code)
      {
        // Answers with the descriptor without calling enforceInterface, so a client can ask which
        // interface this is.
        case INTERFACE_TRANSACTION:
        {
          reply.writeString(descriptor);
          return true;
        }
        case TRANSACTION_removeUninstallProtection:
        {
          // enforceInterface throws SecurityException on a mismatched token before the
          // implementation runs.
          data.enforceInterface(descriptor);
          boolean _result = this.removeUninstallProtection();
          reply.writeNoException();
          // Booleans cross the process boundary as the int 1 or 0, and the proxy treats any
          // non-zero value as true.
          reply.writeInt(((_result)?(1):(0)));
          return true;
        }
        case TRANSACTION_removeDevAdminProtection:
        {
          data.enforceInterface(descriptor);
          boolean _result = this.removeDevAdminProtection();
          reply.writeNoException();
          reply.writeInt(((_result)?(1):(0)));
          return true;
        }
        case TRANSACTION_removeDevAdmin:
        {
          data.enforceInterface(descriptor);
          boolean _result = this.removeDevAdmin();
          reply.writeNoException();
          reply.writeInt(((_result)?(1):(0)));
          return true;
        }
        default:
        {
          // Unknown codes go to Binder, which handles its own system transactions and returns
          // false for the rest.
          return super.onTransact(code, data, reply, flags);
        }
      }
    }
    private static class Proxy implements com.pelmerio.IActionsController
    {
      private android.os.IBinder mRemote;
      Proxy(android.os.IBinder remote)
      {
        mRemote = remote;
      }
      @Override public android.os.IBinder asBinder()
      {
        return mRemote;
      }
      public java.lang.String getInterfaceDescriptor()
      {
        return DESCRIPTOR;
      }
      @Override public boolean removeUninstallProtection() throws android.os.RemoteException
      {
        return transactBoolean(Stub.TRANSACTION_removeUninstallProtection);
      }
      @Override public boolean removeDevAdminProtection() throws android.os.RemoteException
      {
        return transactBoolean(Stub.TRANSACTION_removeDevAdminProtection);
      }
      @Override public boolean removeDevAdmin() throws android.os.RemoteException
      {
        return transactBoolean(Stub.TRANSACTION_removeDevAdmin);
      }
      /** The three calls take no arguments and return a boolean, so they share one body. */
      private boolean transactBoolean(int code) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        boolean _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // Flags of 0 make the call synchronous, so the thread blocks until the remote side
          // replies.
          mRemote.transact(code, _data, _reply, 0);
          // Rethrows an exception the remote side wrote with writeException; on a normal reply it
          // consumes the marker that writeNoException left.
          _reply.readException();
          _result = (0!=_reply.readInt());
        }
        finally {
          // Parcels come from a pool, so both are recycled even when transact or readException
          // throws.
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
    }
    /**
     * Codes are assigned by position from FIRST_CALL_TRANSACTION, which is 1, so removeDevAdmin is
     * 3. Both sides must list the methods in the same order, or calls reach the wrong method.
     */
    static final int TRANSACTION_removeUninstallProtection = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    static final int TRANSACTION_removeDevAdminProtection = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
    static final int TRANSACTION_removeDevAdmin = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
  }
  public boolean removeUninstallProtection() throws android.os.RemoteException;
  public boolean removeDevAdminProtection() throws android.os.RemoteException;
  public boolean removeDevAdmin() throws android.os.RemoteException;
}
