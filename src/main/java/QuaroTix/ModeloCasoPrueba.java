/*
 * Carries one test-case row between callers and BDConexion as plain get/set properties. These are
 * the test type, name, description, execution time, status, path and three timestamp strings. No
 * value is checked, so an int left unset stays 0 and a string left unset stays null.
 */
package QuaroTix;

public class ModeloCasoPrueba {
    /**
     * Left unset before insert; callers learn it by finding the row by name in column 2 of
     * getCasoPrueba and reading column 0, and the update uses it to pick the row.
     */
    private int id;
    private int tipo_Prueba;
    /**
     * Callers find a new row by this name, so they make it unique with a timestamp. In the tests,
     * two cases sharing one name make getUsrPass return an empty list.
     */
    private String nombre;
    private String descripcion;
    /**
     * In the tests, an update that leaves this null reads back null, so a field not set on the
     * object is written as null.
     */
    private String fecha_ejecucion;
    private String estatus;
    private String path;
    private String created_at;
    private String update_at;
    private String delete_at;
    
    public int getId() {
        return id;
    }
    
    public void setId(int id) {
        this.id = id;
    }
    
    public int getTipo_Prueba() {
        return tipo_Prueba;
    }
    
    public void setTipo_Prueba(int tipo_Prueba) {
        this.tipo_Prueba = tipo_Prueba;
    }
    
    public String getNombre() {
        return nombre;
    }
    
    public void setNombre(String nombre) {
        this.nombre = nombre;
    }
    
    public String getDescripcion() {
        return descripcion;
    }
    
    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }
    
    public String getFecha_ejecucion() {
        return fecha_ejecucion;
    }
    
    public void setFecha_ejecucion(String fecha_ejecucion) {
        this.fecha_ejecucion = fecha_ejecucion;
    }
    
    public String getEstatus() {
        return estatus;
    }
    
    public void setEstatus(String estatus) {
        this.estatus = estatus;
    }
    
    public String getPath() {
        return path;
    }
    
    public void setPath(String path) {
        this.path = path;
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
