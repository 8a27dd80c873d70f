package cn.com.broadlink.unify.libs.data_logic.common.data;

/**
 * filepath is where the uploaded file is kept on the server.
 */
public class DataUploadFile {

    private String filepath;

    public String getFilepath() {
        return filepath;
    }

    public void setFilepath(String filepath) {
        this.filepath = filepath;
    }
}
