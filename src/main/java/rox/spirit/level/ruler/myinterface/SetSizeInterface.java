package rox.spirit.level.ruler.myinterface;

public interface SetSizeInterface {

    void setCursor(int pozition, String taipcursor);

    void deleteSize(String value);
}
