package provider;

import base.BaseProvider;
import factory.Factory;
import impl.DefaultFactory;

public class ProviderImpl extends BaseProvider {

   /**
    * Each call returns a new DefaultFactory and never shares an instance.
    */
   @Override
   public Factory createFactory() {
      return new DefaultFactory();
   }

}
