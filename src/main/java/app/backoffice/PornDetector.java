/*
 * Reads an image file into memory and sends it through AatpClient with a fixed set of options.
 * Answers true only when the returned categories map holds key 76 with a positive value; a null
 * result, a missing key, a zero value or any exception gives false.
 */
package app.backoffice;

import com.pelmerio.mdm.backoffice.Logger;

import java.io.File;
import java.io.FileInputStream;

/**
 * Checks images with the AATP server.
 *
 */
public class PornDetector {

	/**
	 * Configure hostname and port for AATP server.
	 * 
	 * @param host name or IP address of server running AATP.
	 * @param port port number of AATP server.
	 */
	public static void configure(String host, int port) {
		// Delegates to AatpClient's static settings, which every request in the process shares.
		AatpClient.configure(host, port);
	}

	/**
	 * Sends the image to the AATP server for analysis.
	 * 
	 * @param imagePath path of the image file.
	 * @return <code>true</code> if the image is deemed to be pornographic
	 *         in content. Otherwise <code>false</code>.
	 */
	public static boolean isPornImage(String imagePath) {
		try {

			File file = new File(imagePath);
			FileInputStream inputStream = new FileInputStream(file);
			// The buffer is sized from available() and filled with a single read before the stream
			// is closed.
			byte []fileData = new byte[inputStream.available()];
			inputStream.read(fileData);
			inputStream.close();

			AatpClient.AatpRequest aatpRequest = new AatpClient.AatpRequest();
			aatpRequest.imagePath = imagePath;
			
			// Every option below is at least zero or non-empty, so buildRequest sends each of them
			// as a header.
			aatpRequest.pornEnabled = 3;

			aatpRequest.faceEnabled = 1;
			aatpRequest.lingerieEnabled = 1;
			aatpRequest.humanEnabled = 1;

			// Zero thresholds are still sent, because buildRequest leaves out only negative
			// values.
			aatpRequest.irThreshold = 0;
			aatpRequest.srThreshold = 0;
			aatpRequest.faceSrThreshold = 0;
			aatpRequest.faceIrThreshold = 0;

			aatpRequest.maleEnabled = 0;
			aatpRequest.femaleEnabled = 0;

			aatpRequest.irColor = "ffffff";
			aatpRequest.srColor = "ffffff";
			aatpRequest.faceSrColor = "ffffff";
			aatpRequest.faceIrColor = "ffffff";

			aatpRequest.process = "AI";
			aatpRequest.version = 2;
			aatpRequest.imageData = fileData;

			AatpClient.AatpResult aatpResult = AatpClient.sendAnalysisRequest(aatpRequest);
			if (aatpResult != null) {
				// Only key 76 is checked; other categories in the map are ignored, and a value of
				// 0 or below counts as false.
				if (aatpResult.categories != null && aatpResult.categories.get(76) != null && aatpResult.categories.get(76).intValue() > 0) {
					return true;
				}
			}
		} catch (Exception e) {
			Logger log = Logger.instance;
			// File errors land here as well, so a missing or unreadable image is logged and
			// reported as false.
			log.errorWithException(log.callerTag(), "Error while verifying porniness of image " + imagePath, e);
		}
		return false;
  }
}
