/*
 * Holds a logging level and a save-to-file flag, both integers that start at 0.
 */
package cn.com.broadlink.unify.libs.logger;

class LogConfigInfo {
    private int level = 0;
    private int saveFile = 0;

    public LogConfigInfo() {
    }

    public int getLevel() {
        return this.level;
    }

    public int getSaveFile() {
        return this.saveFile;
    }

    /**
     * Only a stored value of exactly 1 counts as true; 0 and every other number give false.
     */
    public boolean isSaveFile() {
        return getSaveFile() == 1;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setSaveFile(int saveFile) {
        this.saveFile = saveFile;
    }
}
