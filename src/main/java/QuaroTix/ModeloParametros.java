/*
 * Carries one named parameter value that belongs to a parameter block, as plain get/set
 * properties. In the tests, getUsrPass returns one name/value pair for each stored row of this
 * shape.
 */
package QuaroTix;

public class ModeloParametros {
    private int id;
    /**
     * Set from column 0 of a block row; in the tests, a negated block id written by an update
     * reads back unchanged.
     */
    private int id_bloque_parametros;
    private String nombre;
    /**
     * Kept as given; the pair usuario/admin goes in and comes back as it is.
     */
    private String valor;
    private String created_at;
    private String update_at;
    private String delete_at;
    
    public int getId() {
        return id;
    }
    
    public void setId(int id) {
        this.id = id;
    }
    
    public int getId_bloque_parametros() {
        return id_bloque_parametros;
    }
    
    public void setId_bloque_parametros(int id_bloque_parametros) {
        this.id_bloque_parametros = id_bloque_parametros;
    }
    
    public String getNombre() {
        return nombre;
    }
    
    public void setNombre(String nombre) {
        this.nombre = nombre;
    }
    
    public String getValor() {
        return valor;
    }
    
    public void setValor(String valor) {
        this.valor = valor;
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
