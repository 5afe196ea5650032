/*
 * Carries one test-run result row as plain get/set properties. These are the case it belongs to,
 * its name, the expected and received values, a status, a time and three timestamps. Every value
 * except the two ids is held as a string.
 */
package QuaroTix;

public class ModeloPrueba {
    private int id;
    /**
     * The tests store 7 here without ever creating a case 7, and still expect the row to insert
     * and read back.
     */
    private int id_caso_prueba;
    private String nombre;
    /**
     * Compared as text: esperado 200 against recibido 404 is stored together with the status
     * fallida, and nothing here derives one from the other.
     */
    private String esperado;
    private String recibido;
    private String estatus;
    /**
     * Held as a string; 1.5 reads back as the string 1.5, not as a number.
     */
    private String tiempo;
    /**
     * The tests clear this before an update and expect null back, so the update writes this column
     * as well.
     */
    private String created_at;
    private String update_at;
    private String delete_at;
    
    public int getId() {
        return id;
    }
    
    public void setId(int id) {
        this.id = id;
    }
    
    public int getId_caso_prueba() {
        return id_caso_prueba;
    }
    
    public void setId_caso_prueba(int id_caso_prueba) {
        this.id_caso_prueba = id_caso_prueba;
    }
    
    public String getNombre() {
        return nombre;
    }
    
    public void setNombre(String nombre) {
        this.nombre = nombre;
    }
    
    public String getEsperado() {
        return esperado;
    }
    
    public void setEsperado(String esperado) {
        this.esperado = esperado;
    }
    
    public String getRecibido() {
        return recibido;
    }
    
    public void setRecibido(String recibido) {
        this.recibido = recibido;
    }
    
    public String getEstatus() {
        return estatus;
    }
    
    public void setEstatus(String estatus) {
        this.estatus = estatus;
    }
    
    public String getTiempo() {
        return tiempo;
    }
    
    public void setTiempo(String tiempo) {
        this.tiempo = tiempo;
    }
    
    public String getCreated_at() {
        return created_at;
    }
    
    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }
    
    public String getUpdate_at() {
        return update_at;
    }
    
    public void setUpdate_at(String update_at) {
        this.update_at = update_at;
    }
    
    public String getDelete_at() {
        return delete_at;
    }
    
    public void setDelete_at(String delete_at) {
        this.delete_at = delete_at;
    }
}
