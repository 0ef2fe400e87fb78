/*
 * Asset loader that opens an asset as a ParcelFileDescriptor and closes that descriptor when the
 * loader is done with it.
 */
package com.brireza.mvsocial;

import android.content.res.AssetManager;
import android.os.ParcelFileDescriptor;

import java.io.IOException;

public class ParcelFileDescriptorLoader extends AssetLoader {
   public ParcelFileDescriptorLoader(AssetManager assetManager, String assetPath) {
      super(assetManager, assetPath);
   }

   @Override
   public void close2(Object data) throws IOException {
      ((ParcelFileDescriptor) data).close();
   }

   @Override
   public Class<ParcelFileDescriptor> getDataClass() {
      return ParcelFileDescriptor.class;
   }

   @Override
   public Object open(AssetManager assetManager, String assetPath) throws IOException {
      // openFd works only for assets stored uncompressed in the APK; a compressed asset makes it
      // throw FileNotFoundException.
      return assetManager.openFd(assetPath).getParcelFileDescriptor();
   }
}
