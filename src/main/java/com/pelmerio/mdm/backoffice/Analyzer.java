/*
 * Reads an image file, asks the analysis server for an AI classification of it through AatpClient,
 * and reports whether category 76 scored above zero. Init must run first, because it passes the
 * target host and port on to AatpClient.
 */
package com.pelmerio.mdm.backoffice;

import java.io.File;
import java.io.FileInputStream;

public class Analyzer {
    private static String address;
    private static int port;

    /**
     * The host and port copies kept here are not read anywhere else in this class; the ones that
     * matter are the copies passed to AatpClient.
     */
    public static void Init(String address, int port) {
        Analyzer.address = address;
        Analyzer.port = port;
        AatpClient.Init(address, port);
    }

    /**
     * Returns false on any failure: unreadable file, timeout, a null result, a missing map, or a
     * missing or non-positive score for id 76.
     */
    public static boolean IsImagePorn(String path) {
        try {
            File file = new File(path);
            FileInputStream fis = new FileInputStream(file);
            byte[] image = new byte[fis.available()];
            fis.read(image);
            fis.close();

            AatpClient.AatpRequest aatpRequest = new AatpClient.AatpRequest();
            aatpRequest.path = path;
            // Enables porn detection with level 3 along with face, lingerie and human detection,
            // and sets male and female to 0, which is still sent because only negatives are left
            // out.
            aatpRequest.IMGPornEnabled = 3;

            aatpRequest.IMGFaceEnabled = 1;
            aatpRequest.IMGLingerieEnabled = 1;
            aatpRequest.IMGHumanEnabled = 1;
            aatpRequest.IMGIRThreshold = 0;
            aatpRequest.IMGSRThreshold = 0;
            aatpRequest.IMGFaceSRThreshold = 0;
            aatpRequest.IMGFaceIRThreshold = 0;
            aatpRequest.IMGMaleEnabled = 0;
            aatpRequest.IMGFemaleEnabled = 0;
            aatpRequest.IMGIRColor = "ffffff";
            aatpRequest.IMGSRColor = "ffffff";
            aatpRequest.IMGFaceSRColor = "ffffff";
            aatpRequest.IMGFaceIRColor = "ffffff";

            aatpRequest.process = "AI";
            aatpRequest.version = 2;
            aatpRequest.body = image;

            AatpClient.AatpResult aatpResponse = AatpClient.getAatpResult(aatpRequest);
            if (aatpResponse != null)
            {
                if (aatpResponse.responseCategoryMatches != null) {
                    // Score for id 76, listed as porniness_level in AatpClient.allAatpCategories;
                    // for example a reply containing "76:2" returns true and "76:0" returns false.
                    Integer result = aatpResponse.responseCategoryMatches.get(76);
                    if (result != null && result.intValue() > 0) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            // Errors are logged with the path and then fall through to return false.
            LLog.INSTANCE.E(LLog.INSTANCE.GetLogCategory(), "Error while verifying porniness of image "+path, e);
        }
        return false;
    }




}
