/*
 * Holds one parameter-block row in memory as plain get/set properties. These are the case it
 * belongs to, how many parameters it declares, and three timestamps kept as strings. Nothing is
 * checked, so an unset int stays 0 and an unset string stays null.
 */
package QuaroTix;

public class ModeloBloqueParametros {
    private int id;
    /**
     * Taken from column 0 of a case row; in the tests, the update writes back even a negated value
     * unchanged.
     */
    private int id_caso_prueba;
    private int numero_parametros;
    /**
     * The tests write timestamps in the form yyyy-MM-dd HH:mm:ss and get them back from
     * getBloqueParametros as LocalDateTime.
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
    
    public int getNumero_parametros() {
        return numero_parametros;
    }
    
    public void setNumero_parametros(int numero_parametros) {
        this.numero_parametros = numero_parametros;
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
