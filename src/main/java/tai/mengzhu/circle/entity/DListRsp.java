/*
 * Response holder that pairs a list of DSAHistoryModel results with an error code string. The
 * constructor sets both fields, and the getters and setters read or replace them one at a time.
 */
package tai.mengzhu.circle.entity;

import java.util.ArrayList;

public class DListRsp {

    /**
     * The list reference is stored as given and later returned as the same object, so changes a
     * caller makes to it show through getResult.
     */
    public DListRsp(ArrayList<DSAHistoryModel> result, String error_code) {
        this.result = result;
        this.error_code = error_code;
    }

    private ArrayList<DSAHistoryModel> result;
    private String error_code;

    public String getError_code() {
        return error_code;
    }

    public ArrayList<DSAHistoryModel> getResult() {
        return result;
    }

    public void setError_code(String error_code) {
        this.error_code = error_code;
    }

    public void setResult(ArrayList<DSAHistoryModel> result) {
        this.result = result;
    }
}
