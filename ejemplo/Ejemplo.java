/*
 * Creates a test case whose name carries the current time, then finds its id by scanning every
 * case row for that name in column 2 and reading column 0. It then adds a two-parameter block for
 * that case and finds the block id the same way, through the case id in column 1. It stores a user
 * parameter and a password parameter under the block, and prints what getUsrPass returns for the
 * case name.
 */
import QuaroTix.BDConexion;
import QuaroTix.ModeloBloqueParametros;
import QuaroTix.ModeloCasoPrueba;
import QuaroTix.ModeloParametros;
import java.util.ArrayList;

/** Records a test case with its user and password, then prints them with getUsrPass. */
public class Ejemplo {
    public static void main(String[] args) {
        BDConexion bdConexion = new BDConexion();
        String nombre = "login-" + System.currentTimeMillis();

        ModeloCasoPrueba caso = new ModeloCasoPrueba();
        caso.setNombre(nombre);
        caso.setDescripcion("Entrar con usuario y password");
        bdConexion.insertarCasoPrueba(caso);
        // Stays 0 if no row matches, and the last matching row wins, because the loop does not
        // stop at the first match.
        int idCaso = 0;
        for (ArrayList<Object> fila : bdConexion.getCasoPrueba()) {
            if (nombre.equals(fila.get(2))) {
                idCaso = (Integer) fila.get(0);
            }
        }

        ModeloBloqueParametros bloque = new ModeloBloqueParametros();
        bloque.setId_caso_prueba(idCaso);
        bloque.setNumero_parametros(2);
        bdConexion.insertarBloqueParametros(bloque);
        int idBloque = 0;
        for (ArrayList<Object> fila : bdConexion.getBloqueParametros()) {
            // Boxing idCaso makes equals compare two Integers, since the cells come back as
            // Objects.
            if (Integer.valueOf(idCaso).equals(fila.get(1))) {
                idBloque = (Integer) fila.get(0);
            }
        }

        String[][] valores = {{"usuario", "admin"}, {"password", "secreto"}};
        for (String[] valor : valores) {
            ModeloParametros parametro = new ModeloParametros();
            parametro.setId_bloque_parametros(idBloque);
            parametro.setNombre(valor[0]);
            parametro.setValor(valor[1]);
            bdConexion.insertarParametros(parametro);
        }

        System.out.println(bdConexion.getUsrPass(nombre));
    }
}
