/*
 * Server-side Binder base that registers itself under a descriptor and routes incoming calls to
 * dispatchTransaction, which subclasses override. For codes up to 16777215, enforceInterface must
 * find the matching token and otherwise throws SecurityException. Higher codes go first to
 * Binder's own onTransact, and reach dispatchTransaction only if that returns false.
 */
package binder.stub;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteStub extends Binder implements IInterface {

   protected RemoteStub(String descriptor) {
      this.attachInterface(this, descriptor);
   }

   @Override
   public final IBinder asBinder() {
      return this;
   }

   @Override
   public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      if(code > 16777215) {
         if(super.onTransact(code, data, reply, flags)) {
            return true;
         }
      } else {
         data.enforceInterface(this.getInterfaceDescriptor());
      }

      return this.dispatchTransaction(code, data, reply, flags);
   }

   protected boolean dispatchTransaction(int code, Parcel data,Parcel reply,int flags) {
      throw null;
   }

}
