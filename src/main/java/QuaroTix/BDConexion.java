/*
 * Reads and writes four MySQL tables of test data (prueba, caso_prueba, bloque_parametros and
 * parametros) through one JDBC connection held in a field. Each public method gets that connection
 * from getConexion, runs one statement, copies any rows into a list of lists of column values, and
 * closes the connection, so the next call opens a new one. The connection, statement, result-set
 * and list fields are shared by every method and overwritten on each call, so two calls running at
 * once on one instance would replace each other's state. SQL errors are printed and not rethrown:
 * reads return whatever rows were gathered, and writes simply return.
 */
package QuaroTix;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

public class BDConexion {
    /**
     * Shared by all methods: getConexion reuses it while it is open, and each method closes it
     * before returning.
     */
    private Connection connection;
    /**
     * Holds the statement of the latest parameterized read, insert or update; replaced on every
     * such call.
     */
    private PreparedStatement preparedStatement;
    /**
     * Holds the statement of the latest plain read or delete; replaced on every such call.
     */
    private Statement statement;
    /**
     * Cursor of the latest read; only valid until that method closes the connection.
     */
    private ResultSet resultSet;
    
    /**
     * Can be overridden with the bd.host system property, which is read once when the instance is
     * created, so a later change to the property does not reach an existing instance.
     */
    private String host = System.getProperty("bd.host", "10.0.7.40");
    /**
     * Database name, user and port are fixed and joined with the host into the JDBC URL in
     * getConexion.
     */
    private String bd = "hdi_testing_activo";
    private String user = "root";
    /**
     * Taken from the bd.password system property when it is set, and read when the instance is
     * created.
     */
    private String password = System.getProperty("bd.password", "YOUR_DB_PASSWORD");
    private String puerto = "3306";
    
    /**
     * Result of the latest read, replaced by a new list at the start of each read, so a list
     * already returned to a caller is not changed by later calls.
     */
    ArrayList<ArrayList<Object>> arrayExterno;
    /**
     * One row of the current read, created anew per row so each row in arrayExterno is a separate
     * list.
     */
    ArrayList<Object> arrayObjeto;
    
    /**
     * Loads the MySQL driver and opens a connection only when the field holds none or a closed
     * one, so the close at the end of each method closes the connection that method used. A
     * failure to connect reaches the caller's SQLException handler.
     */
    protected Connection getConexion() throws SQLException {
        try {
            // Registers the driver class with DriverManager; a missing class is ignored here, and
            // if no driver is registered, getConnection then fails with an SQLException.
            Class.forName("com.mysql.jdbc.Driver");
        } catch (ClassNotFoundException e) {
        }
        // The isClosed check lets the same instance serve call after call, because every public
        // method closes the connection before it returns.
        if (connection == null || connection.isClosed()) {
            connection = DriverManager.getConnection("jdbc:mysql://" + host + ":" + puerto + "/" + bd, user, password);
        }
        return connection;
    }
    
    /**
     * Closes the connection left open by a statement that failed, so a failing call keeps no
     * connection open either.
     */
    private void cerrarConexion() {
        try {
            // The field is still null if no connection was ever opened, for example when the first
            // getConexion call failed.
            if (connection != null) {
                connection.close();
            }
        } catch (SQLException e) {
        }
    }
    
    /**
     * Returns every row of prueba as a list of its first ten column values, in column order. An
     * empty table gives an empty list. If the table has fewer than ten columns, getObject throws,
     * the error is printed, and the rows read so far, here none, are returned.
     */
    public ArrayList<ArrayList<Object>> getPrueba(){
        arrayExterno = new ArrayList<ArrayList<Object>>();
        try {
            statement = this.getConexion().createStatement();
            resultSet = statement.executeQuery("SELECT * FROM prueba");
            while(resultSet.next()){
                arrayObjeto = new ArrayList<>();
                // Column indexes in JDBC start at 1, so indexes 1 to 10 are the first ten columns
                // of SELECT *.
                arrayObjeto.add(resultSet.getObject(1));
                arrayObjeto.add(resultSet.getObject(2));
                arrayObjeto.add(resultSet.getObject(3));
                arrayObjeto.add(resultSet.getObject(4));
                arrayObjeto.add(resultSet.getObject(5));
                arrayObjeto.add(resultSet.getObject(6));
                arrayObjeto.add(resultSet.getObject(7));
                arrayObjeto.add(resultSet.getObject(8));
                arrayObjeto.add(resultSet.getObject(9));
                arrayObjeto.add(resultSet.getObject(10));
                arrayExterno.add(arrayObjeto);
            }
            // getConexion returns the same open connection the query used, so this closes that
            // connection rather than opening another.
            this.getConexion().close();
        } catch (SQLException ex) {
            // Only printed to standard output, so a caller cannot tell a failed read from an empty
            // table.
            System.out.println(ex.getMessage());
            // Also reached when the close in the try itself throws, so the connection is closed on
            // every error path that got this far.
            cerrarConexion();
        }
        // After an error partway through the loop, this holds only the rows read before it.
        return arrayExterno;
    }
    
    /**
     * Same pattern as getPrueba for caso_prueba, copying ten columns per row.
     */
    public ArrayList<ArrayList<Object>> getCasoPrueba(){
        arrayExterno = new ArrayList<ArrayList<Object>>();
        try {
            statement = this.getConexion().createStatement();
            resultSet = statement.executeQuery("SELECT * FROM caso_prueba");
            while(resultSet.next()){
                arrayObjeto = new ArrayList<>();
                arrayObjeto.add(resultSet.getObject(1));
                arrayObjeto.add(resultSet.getObject(2));
                arrayObjeto.add(resultSet.getObject(3));
                arrayObjeto.add(resultSet.getObject(4));
                arrayObjeto.add(resultSet.getObject(5));
                arrayObjeto.add(resultSet.getObject(6));
                arrayObjeto.add(resultSet.getObject(7));
                arrayObjeto.add(resultSet.getObject(8));
                arrayObjeto.add(resultSet.getObject(9));
                arrayObjeto.add(resultSet.getObject(10));
                arrayExterno.add(arrayObjeto);
            }
            this.getConexion().close();
        } catch (SQLException ex) {
            System.out.println(ex.getMessage());
            cerrarConexion();
        }
        return arrayExterno;
    }
    
    /**
     * Same pattern for bloque_parametros, copying six columns per row.
     */
    public ArrayList<ArrayList<Object>> getBloqueParametros(){
        arrayExterno = new ArrayList<ArrayList<Object>>();
        try {
            statement = this.getConexion().createStatement();
            resultSet = statement.executeQuery("SELECT * FROM bloque_parametros");
            while(resultSet.next()){
                arrayObjeto = new ArrayList<>();
                arrayObjeto.add(resultSet.getObject(1));
                arrayObjeto.add(resultSet.getObject(2));
                arrayObjeto.add(resultSet.getObject(3));
                arrayObjeto.add(resultSet.getObject(4));
                arrayObjeto.add(resultSet.getObject(5));
                arrayObjeto.add(resultSet.getObject(6));
                arrayExterno.add(arrayObjeto);
            }
            this.getConexion().close();
        } catch (SQLException ex) {
            System.out.println(ex.getMessage());
            cerrarConexion();
        }
        return arrayExterno;
    }
    
    /**
     * Same pattern for parametros, copying seven columns per row.
     */
    public ArrayList<ArrayList<Object>> getParametros(){
        arrayExterno = new ArrayList<ArrayList<Object>>();
        try {
            statement = this.getConexion().createStatement();
            resultSet = statement.executeQuery("SELECT * FROM parametros");
            while(resultSet.next()){
                arrayObjeto = new ArrayList<>();
                arrayObjeto.add(resultSet.getObject(1));
                arrayObjeto.add(resultSet.getObject(2));
                arrayObjeto.add(resultSet.getObject(3));
                arrayObjeto.add(resultSet.getObject(4));
                arrayObjeto.add(resultSet.getObject(5));
                arrayObjeto.add(resultSet.getObject(6));
                arrayObjeto.add(resultSet.getObject(7));
                arrayExterno.add(arrayObjeto);
            }
            this.getConexion().close();
        } catch (SQLException ex) {
            System.out.println(ex.getMessage());
            cerrarConexion();
        }
        return arrayExterno;
    }
    
    /**
     * Finds the test case by name, then its parameter block, then that block's parameters, and
     * returns each as [nombre, valor]. For example, a case named login with id 3 and a block with
     * id 7 for case 3 gives the rows of parametros whose id_bloque_parametros is 7. Each =
     * subquery must yield at most one row; if more match, MySQL reports an error, which is
     * printed, and an empty list is returned. If no case has the name, the subquery yields NULL,
     * nothing matches and the list is empty.
     */
    public ArrayList<ArrayList<Object>> getUsrPass(String nombrePrueba){
        arrayExterno = new ArrayList<ArrayList<Object>>();
        try {
            preparedStatement = this.getConexion().prepareStatement("select nombre, valor from parametros where id_bloque_parametros = (select id from bloque_parametros where id_caso_prueba = (select id from caso_prueba where nombre = ?))");
            // The name is bound as a parameter, so quotes or other characters in it are sent as
            // data and not as SQL.
            preparedStatement.setString(1, nombrePrueba);
            resultSet = preparedStatement.executeQuery();
            while(resultSet.next()){
                arrayObjeto = new ArrayList<>();
                arrayObjeto.add(resultSet.getObject(1));
                arrayObjeto.add(resultSet.getObject(2));
                arrayExterno.add(arrayObjeto);
            }
            this.getConexion().close();
        } catch (SQLException ex) {
            System.out.println(ex.getMessage());
            cerrarConexion();
        }
        return arrayExterno;
    }
    
    /**
     * Inserts one prueba row. The first column gets NULL and the nine placeholders fill the rest
     * in table column order, so the getters below must stay in that order; the model's own id is
     * not sent.
     */
    public void insertarPrueba(ModeloPrueba modeloPrueba){
        try {
            preparedStatement = this.getConexion().prepareStatement("INSERT INTO prueba VALUES(null,?,?,?,?,?,?,?,?,?)");
            // Placeholder indexes start at 1 and match the question marks from left to right after
            // the leading NULL.
            preparedStatement.setInt(1, modeloPrueba.getId_caso_prueba());
            preparedStatement.setString(2, modeloPrueba.getNombre());
            preparedStatement.setString(3, modeloPrueba.getEsperado());
            preparedStatement.setString(4, modeloPrueba.getRecibido());
            preparedStatement.setString(5, modeloPrueba.getEstatus());
            preparedStatement.setString(6, modeloPrueba.getTiempo());
            preparedStatement.setString(7, modeloPrueba.getCreated_at());
            preparedStatement.setString(8, modeloPrueba.getUpdate_at());
            preparedStatement.setString(9, modeloPrueba.getDelete_at());
            preparedStatement.executeUpdate();
            this.getConexion().close();
        } catch (SQLException ex) {
            System.out.println(ex.getMessage());
            cerrarConexion();
        }
    }
    
    /**
     * Inserts one caso_prueba row the same way: NULL first, then nine values in column order, with
     * the test type bound as an int.
     */
    public void insertarCasoPrueba(ModeloCasoPrueba modeloCasoPrueba){
        try {
            preparedStatement = this.getConexion().prepareStatement("INSERT INTO caso_prueba VALUES(null,?,?,?,?,?,?,?,?,?)");
            preparedStatement.setInt(1, modeloCasoPrueba.getTipo_Prueba());
            preparedStatement.setString(2, modeloCasoPrueba.getNombre());
            preparedStatement.setString(3, modeloCasoPrueba.getDescripcion());
            preparedStatement.setString(4, modeloCasoPrueba.getFecha_ejecucion());
            preparedStatement.setString(5, modeloCasoPrueba.getEstatus());
            preparedStatement.setString(6, modeloCasoPrueba.getPath());
            preparedStatement.setString(7, modeloCasoPrueba.getCreated_at());
            preparedStatement.setString(8, modeloCasoPrueba.getUpdate_at());
            preparedStatement.setString(9, modeloCasoPrueba.getDelete_at());
            preparedStatement.executeUpdate();
            this.getConexion().close();
        } catch (SQLException ex) {
            System.out.println(ex.getMessage());
            cerrarConexion();
        }
    }
    
    /**
     * Inserts one bloque_parametros row: NULL first, then the case id and parameter count as ints
     * and three text values.
     */
    public void insertarBloqueParametros(ModeloBloqueParametros modeloBloqueParametros){
        try {
            preparedStatement = this.getConexion().prepareStatement("INSERT INTO bloque_parametros VALUES (NULL,?,?,?,?,?)");
            preparedStatement.setInt(1, modeloBloqueParametros.getId_caso_prueba());
            preparedStatement.setInt(2, modeloBloqueParametros.getNumero_parametros());
            preparedStatement.setString(3, modeloBloqueParametros.getCreated_at());
            preparedStatement.setString(4, modeloBloqueParametros.getUpdate_at());
            preparedStatement.setString(5, modeloBloqueParametros.getDelete_at());
            preparedStatement.executeUpdate();
            this.getConexion().close();
        } catch (SQLException ex) {
            System.out.println(ex.getMessage());
            cerrarConexion();
        }
    }
    
    /**
     * Inserts one parametros row: NULL first, then the block id as an int and five text values.
     */
    public void insertarParametros(ModeloParametros modeloParametros){
        try {
            preparedStatement = this.getConexion().prepareStatement("INSERT INTO parametros VALUES (NULL,?,?,?,?,?,?)");
            preparedStatement.setInt(1, modeloParametros.getId_bloque_parametros());
            preparedStatement.setString(2, modeloParametros.getNombre());
            preparedStatement.setString(3, modeloParametros.getValor());
            preparedStatement.setString(4, modeloParametros.getCreated_at());
            preparedStatement.setString(5, modeloParametros.getUpdate_at());
            preparedStatement.setString(6, modeloParametros.getDelete_at());
            preparedStatement.executeUpdate();
            this.getConexion().close();
        } catch (SQLException ex) {
            System.out.println(ex.getMessage());
            cerrarConexion();
        }
    }
    
    /**
     * Updates the prueba row whose id the model holds. That id is written into the SQL text, and
     * the nine other values are bound. If no row has that id, nothing changes and no error is
     * raised.
     */
    public void actualizarPrueba(ModeloPrueba modeloPrueba){
        try {
            preparedStatement = this.getConexion().prepareStatement("UPDATE prueba SET id_caso_prueba = ?,nombre = ?,esperado = ?,recibido = ?,estatus = ?,tiempo = ?,created_at = ?,updated_at = ?,deleted_at = ? WHERE id = "+modeloPrueba.getId());
            preparedStatement.setInt(1, modeloPrueba.getId_caso_prueba());
            preparedStatement.setString(2, modeloPrueba.getNombre());
            preparedStatement.setString(3, modeloPrueba.getEsperado());
            preparedStatement.setString(4, modeloPrueba.getRecibido());
            preparedStatement.setString(5, modeloPrueba.getEstatus());
            preparedStatement.setString(6, modeloPrueba.getTiempo());
            preparedStatement.setString(7, modeloPrueba.getCreated_at());
            preparedStatement.setString(8, modeloPrueba.getUpdate_at());
            preparedStatement.setString(9, modeloPrueba.getDelete_at());
            preparedStatement.executeUpdate();
            this.getConexion().close();
        } catch (SQLException ex) {
            System.out.println(ex.getMessage());
            cerrarConexion();
        }
    }
    
    /**
     * Updates the caso_prueba row with the model's id the same way, binding nine values and
     * writing the id into the SQL text.
     */
    public void actualizarCasoPrueba(ModeloCasoPrueba modeloCasoPrueba){
        try {
            preparedStatement = this.getConexion().prepareStatement("UPDATE caso_prueba SET tipo_prueba = ?,nombre = ?,descripcion = ?,fecha_ejecucion = ?,estatus = ?,path = ?,created_at = ?,updated_at = ?,deleted_at = ? WHERE id = "+modeloCasoPrueba.getId());
            preparedStatement.setInt(1, modeloCasoPrueba.getTipo_Prueba());
            preparedStatement.setString(2, modeloCasoPrueba.getNombre());
            preparedStatement.setString(3, modeloCasoPrueba.getDescripcion());
            preparedStatement.setString(4, modeloCasoPrueba.getFecha_ejecucion());
            preparedStatement.setString(5, modeloCasoPrueba.getEstatus());
            preparedStatement.setString(6, modeloCasoPrueba.getPath());
            preparedStatement.setString(7, modeloCasoPrueba.getCreated_at());
            preparedStatement.setString(8, modeloCasoPrueba.getUpdate_at());
            preparedStatement.setString(9, modeloCasoPrueba.getDelete_at());
            preparedStatement.executeUpdate();
            this.getConexion().close();
        } catch (SQLException ex) {
            System.out.println(ex.getMessage());
            cerrarConexion();
        }
    }
    
    /**
     * Sets only four columns of the matching bloque_parametros row. Other columns, such as the one
     * the insert fills from getUpdate_at, keep their stored values.
     */
    public void actualizarBloqueParametros(ModeloBloqueParametros modeloBloqueParametros){
        try {
            preparedStatement = this.getConexion().prepareStatement("UPDATE bloque_parametros SET id_caso_prueba = ?, numero_parametros = ?, created_at = ?, delete_at = ? WHERE id = "+modeloBloqueParametros.getId());
            preparedStatement.setInt(1, modeloBloqueParametros.getId_caso_prueba());
            preparedStatement.setInt(2, modeloBloqueParametros.getNumero_parametros());
            preparedStatement.setString(3, modeloBloqueParametros.getCreated_at());
            preparedStatement.setString(4, modeloBloqueParametros.getDelete_at());
            preparedStatement.executeUpdate();
            this.getConexion().close();
        } catch (SQLException ex) {
            System.out.println(ex.getMessage());
            cerrarConexion();
        }
    }
    
    /**
     * Updates six columns of the parametros row with the model's id, in the order of the
     * placeholders in the SET list.
     */
    public void actualizarParametros(ModeloParametros modeloParametros){
        try {
            preparedStatement = this.getConexion().prepareStatement("UPDATE parametros SET id_bloque_parametros = ?, nombre = ?, valor = ?, created_at = ?, update_at = ?, delete_at = ? WHERE id = "+modeloParametros.getId());
            preparedStatement.setInt(1, modeloParametros.getId_bloque_parametros());
            preparedStatement.setString(2, modeloParametros.getNombre());
            preparedStatement.setString(3, modeloParametros.getValor());
            preparedStatement.setString(4, modeloParametros.getCreated_at());
            preparedStatement.setString(5, modeloParametros.getUpdate_at());
            preparedStatement.setString(6, modeloParametros.getDelete_at());
            preparedStatement.executeUpdate();
            this.getConexion().close();
        } catch (SQLException ex) {
            System.out.println(ex.getMessage());
            cerrarConexion();
        }
    }
    
    /**
     * Deletes the prueba row with the given id; an id with no row deletes nothing and raises no
     * error.
     */
    public void eliminarPrueba(int idPrueba){
        try {
            statement = this.getConexion().createStatement();
            // The int is joined into the SQL text, so idPrueba 5 gives DELETE FROM prueba WHERE id
            // = 5.
            statement.executeUpdate("DELETE FROM prueba WHERE id = "+idPrueba);
            this.getConexion().close();
        } catch (SQLException ex) {
            System.out.println(ex.getMessage());;
            cerrarConexion();
        }
    }
    
    /**
     * Deletes the caso_prueba row with the given id, built the same way as eliminarPrueba.
     */
    public void eliminarCasoPrueba(int idCasoPrueba){
        try {
            statement = this.getConexion().createStatement();
            statement.executeUpdate("DELETE FROM caso_prueba WHERE id = "+idCasoPrueba);
            this.getConexion().close();
        } catch (SQLException ex) {
            System.out.println(ex.getMessage());;
            cerrarConexion();
        }
    }
    
    /**
     * Deletes the bloque_parametros row with the given id, built the same way as eliminarPrueba.
     */
    public void eliminarBloqueParametros(int idBloqueParametros){
        try {
            statement = this.getConexion().createStatement();
            statement.executeUpdate("DELETE FROM bloque_parametros WHERE id = "+idBloqueParametros);
            this.getConexion().close();
        } catch (SQLException ex) {
            System.out.println(ex.getMessage());;
            cerrarConexion();
        }
    }
    
    /**
     * Deletes the parametros row with the given id, built the same way as eliminarPrueba.
     */
    public void eliminarParametros(int idParametros){
        try {
            statement = this.getConexion().createStatement();
            statement.executeUpdate("DELETE FROM parametros WHERE id = "+idParametros);
            this.getConexion().close();
        } catch (SQLException ex) {
            System.out.println(ex.getMessage());;
            cerrarConexion();
        }
    }
}
