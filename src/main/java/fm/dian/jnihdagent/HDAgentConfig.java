/*
 * Holds host and port lists per service slot, for HDAgent.setConfig to read by the service's
 * ordinal.
 */
package fm.dian.jnihdagent;

public class HDAgentConfig {
    public String[] getHostArray(int serviceId) {
        return hostArray[serviceId];
    }

    public void setHostArray(int serviceId, String[] hostArray) {
        this.hostArray[serviceId] = hostArray;
    }

    public int[] getPortArray(int serviceId) {
        return portArray[serviceId];
    }

    public void setPortArray(int serviceId, int[] portArray) {
        this.portArray[serviceId] = portArray;
    }

    /**
     * There are 100 slots, each starting as 10 null hosts and zero ports. The setters store the
     * caller's array reference in place of these. An index outside 0 to 99 throws
     * ArrayIndexOutOfBoundsException.
     */
    private String[][] hostArray = new String[100][10];
    private int[][] portArray = new int[100][10];
}
