/*
 * Client-side base for sending Binder transactions to a remote IBinder under a fixed interface
 * descriptor. Subclasses get a Parcel from obtainRequestParcel, which writes the descriptor token
 * first, and then fill it. They pass it to transactAndRead, which waits and rethrows any exception
 * the remote side wrote into the reply, or to transactOneway. Both send methods recycle the data
 * Parcel, so it must not be used after the call.
 */
package binder.stub;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteProxy implements IInterface {

   private final IBinder binder;
   private final String descriptor;

   protected RemoteProxy(IBinder iBinder, String descriptor) {
      this.binder = iBinder;
      this.descriptor = descriptor;
   }

   // Always sends transaction code 1, whatever code is passed.
   protected final void transactOneway(int code, Parcel data) {
      try {
         try {
            // Passes flag 1 and no reply Parcel, so no result or remote exception is read back.
            this.binder.transact(1, data, null, 1);
         } finally {
            data.recycle();
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final IBinder asBinder() {
      return this.binder;
   }

   protected final Parcel obtainRequestParcel() {
      Parcel request = Parcel.obtain();
      request.writeInterfaceToken(this.descriptor);
      return request;
   }

   protected final void transactAndRead(int code, Parcel data) throws RemoteException {
      Parcel reply = Parcel.obtain();

      try {
         this.binder.transact(code, data, reply, 0);
         reply.readException();
      } finally {
         data.recycle();
         reply.recycle();
      }

   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
