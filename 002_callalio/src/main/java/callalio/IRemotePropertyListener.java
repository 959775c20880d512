package callalio;

import java.beans.PropertyChangeEvent;
import java.rmi.Remote;
import java.rmi.RemoteException;

public interface IRemotePropertyListener extends IPropertyListener, Remote {

  void propertyChange(PropertyChangeEvent event) throws RemoteException;

  int getAuctionId() throws RemoteException;
}
